/*
 * Keeps one value behind a handled flag. The first getContentIfNotHandled call sets the flag and
 * returns the content, and every later call gets null. content itself stays readable at any time.
 */
package app.event

/**
 * Wraps a value sent through LiveData that stands for one event (a toast, a navigation), so that it
 * is handled once and not again when an observer comes back, e.g. after a rotation.
 */
open class Event<out T>(val content: T?) {

    /**
     * True once the content has been handed out by [getContentIfNotHandled].
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time, null on every later call.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
