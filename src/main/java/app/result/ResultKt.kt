/*
 * Returns the Success payload, or null for Error and Loading.
 */
package app.result

fun <T> Result<T>.getOrNull(): T? = (this as? Result.Success)?.data
