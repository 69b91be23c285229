/*
 * Turns failures into one error type. Server codes pass through handleCode. handleException keeps
 * an ApiError as it is, takes the HTTP status from an HttpException and uses -1 for anything else,
 * with a fixed network text in the last two cases.
 */
package app.network

import retrofit2.HttpException

/**
 * A failed call as the transformers pass it to onError: the server's code and the text to show.
 */
class ApiError(val code: Int, message: String?) : Exception(message) {

    companion object {

        /**
         * An error the server answered with: its own code and message.
         */
        fun handleCode(code: Int, message: String?): ApiError = ApiError(code, message)

        /**
         * A call that did not get an answer it could read: a bad HTTP status or no connection.
         */
        fun handleException(throwable: Throwable): ApiError = when (throwable) {
            is ApiError -> throwable
            is HttpException -> ApiError(throwable.code(), "网络异常，请检查网络后重试")
            else -> ApiError(-1, "网络异常，请检查网络后重试")
        }
    }
}
