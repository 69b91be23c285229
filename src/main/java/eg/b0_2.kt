/*
 * Generic contract: f suspends, while g, n and p are plain calls.
 */
package eg

interface b0_2<E> {
    suspend fun f(value: E)

    fun g(e: Throwable? = null): Boolean
    fun n(value: E): Any
    fun p(): Boolean
}
