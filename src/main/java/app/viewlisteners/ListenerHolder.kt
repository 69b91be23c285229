/*
 * Holds ViewListener objects in a list that allows duplicates, and removal drops only the first
 * equal entry.
 */
package app.viewlisteners

class ListenerHolder {
    private val listeners = ArrayList<ViewListener>()

    fun addListener(listener: ViewListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ViewListener) {
        listeners.remove(listener)
    }
}
