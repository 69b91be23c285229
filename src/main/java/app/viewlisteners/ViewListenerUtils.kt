/*
 * Attaches ViewListener objects to a view by storing a ListenerHolder in its tag under
 * listenerTagId, creating one on first use. It also reads a Boolean attached flag stored under
 * attachedTagId.
 */
package app.viewlisteners

import android.annotation.SuppressLint
import android.view.View
import app.view.parentSequence

private val listenerTagId: Int = ViewIds.listenerHolderTag
private val attachedTagId: Int = ViewIds.attachedFlagTag

@SuppressLint("ExecutorRegistration")
fun View.addListener(listener: ViewListener) {
    getOrCreateHolder(this).addListener(listener)
}

private fun getOrCreateHolder(view: View): ListenerHolder {
    var holder = view.getTag(listenerTagId) as? ListenerHolder
    if (holder == null) {
        holder = ListenerHolder()
        view.setTag(listenerTagId, holder)
    }
    return holder
}

fun View.isAttachedFlag(): Boolean {
    // A missing or non-Boolean tag counts as not attached.
    return getTag(attachedTagId) as? Boolean ?: false
}

fun View.hasAttachedAncestor(): Boolean {
    // True once any View in parentSequence carries the attached flag.
    return parentSequence().any { parent ->
        parent is View && parent.isAttachedFlag()
    }
}

@SuppressLint("ExecutorRegistration")
fun View.removeListener(listener: ViewListener) {
    // Removing from a view that never had listeners still creates and stores an empty holder.
    getOrCreateHolder(this).removeListener(listener)
}
