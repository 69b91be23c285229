/*
 * Three-state outcome wrapper; covariance lets Error and Loading, typed Nothing, stand in for any
 * Result.
 */
package app.result

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        /**
         * The sealed hierarchy makes this when exhaustive without an else.
         */
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
