/*
 * Only concrete FactoryWrapper subtype here, holding a default factory lambda.
 */
package app.coroutine.holder

internal class DefaultFactoryWrapper<T>(defaultFactory: () -> T) : FactoryWrapper<T>(defaultFactory)
