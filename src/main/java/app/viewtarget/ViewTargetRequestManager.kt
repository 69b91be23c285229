/*
 * Tracks one view's current ViewTargetRequestDelegate and reacts to its attach and detach events;
 * replaceRequestDelegate calls a() on the old delegate before storing the new one, and dispose
 * replaces it with null on the main thread.
 */
package app.viewtarget

import android.view.View
import androidx.annotation.MainThread
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ViewTargetRequestManager(
    private val view: View,
) : View.OnAttachStateChangeListener {

    private var requestDelegate: ViewTargetRequestDelegate? = null
    private var job: Job? = null
    private var isAttached = false

    @Synchronized
    fun dispose() {
        // Cancelling the prior job leaves at most one pending clear; Main.immediate runs it at
        // once when already on the main thread.
        job?.cancel()
        // Clear the current delegate on the main thread
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            replaceRequestDelegate(null)
        }
    }

    fun replaceRequestDelegate(requestDelegate: ViewTargetRequestDelegate?) {
        this.requestDelegate?.a()
        this.requestDelegate = requestDelegate
    }

    @MainThread
    override fun onViewAttachedToWindow(v: View?) {
        val requestDelegate = requestDelegate ?: return
        isAttached = true
        requestDelegate.b()
    }

    @MainThread
    override fun onViewDetachedFromWindow(v: View?) {
        requestDelegate?.a()
    }
}
