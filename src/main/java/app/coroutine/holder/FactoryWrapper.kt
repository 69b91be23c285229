/*
 * Sealed base holding a factory lambda; it stores the lambda, not its result.
 */
package app.coroutine.holder

internal sealed class FactoryWrapper<T>(val factory: () -> T)
