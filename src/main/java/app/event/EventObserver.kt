/*
 * Reading through getContentIfNotHandled marks the Event handled, so a second observer of the same
 * Event gets nothing.
 */
package app.event

import androidx.lifecycle.Observer

/**
 * Observer of [Event]s that calls [onEventUnhandledContent] only for content not yet handled; an
 * event without content is passed over.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
