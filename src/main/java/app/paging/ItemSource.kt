/*
 * Declares a source exposing its items as a lazy sequence plus a count.
 */
package app.paging

interface ItemSource<T> {
    fun getItems(): Sequence<T>
    val count: Int
}
