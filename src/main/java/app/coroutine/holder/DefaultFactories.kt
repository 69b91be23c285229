/*
 * Creates a DefaultFactoryWrapper around the lambda without invoking it.
 */
package app.coroutine.holder

internal fun <T> create(defaultFactory: () -> T) = DefaultFactoryWrapper(defaultFactory)
