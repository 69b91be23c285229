/*
 * A FrameLayout base for ad views that ties a coroutine scope and an Rx CompositeDisposable to
 * window attachment. Both are created in onAttachedToWindow, and both are cancelled or disposed in
 * onDetachedFromWindow. loadGood fetches a SimpleGood through MallRepository and adds its
 * subscription to disposables, so detaching stops it. adScope is lateinit, so reading it before
 * the first attach throws.
 */
package com.velviza.shangnaxue.ui.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.api.MallRepository
import com.velviza.shangnaxue.data.entity.SimpleGood
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class AdView : FrameLayout {
    lateinit var adScope: CoroutineScope
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * 未附加到窗口时返回一个新的空容器
     */
    val disposables: CompositeDisposable
        get() = compositeDisposable ?: CompositeDisposable()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun loadGood(id: String, callback: (SimpleGood) -> Unit) {
        // The callback only runs when the response data is a non-null SimpleGood. Errors are only
        // printed.
        val disposable = MallRepository.get().getSimpleGood(id).subscribe(
            { response ->
                val good = response.data as SimpleGood?
                if (good != null) {
                    callback(good)
                }
            },
            { error -> error.printStackTrace() }
        )

        disposables.add(disposable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach gets a new scope, because a cancelled scope cannot start new coroutines.
        adScope = MainScope()
        compositeDisposable = CompositeDisposable()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adScope.cancel()
        compositeDisposable?.dispose()
        // Once this is null, the disposables getter hands out a new container until the next
        // attach.
        compositeDisposable = null
    }
}
