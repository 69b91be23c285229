/*
 * Runs a suspending network call and turns its response into Result.Success with the payload or
 * Result.Error with the server message. The two functions differ only in the success code (0 for
 * MallResponse, 200 for Response) and in which field holds the message.
 */
package app.datasource.remote

import app.result.Result
import com.velviza.shangnaxue.retrofit.MallResponse
import com.velviza.shangnaxue.retrofit.Response

//返回对象

suspend fun <T : Any> getMallResult(block: suspend () -> MallResponse<T>): Result<T> {
    try {
        val response = block()
        if (response.code == 0) {
            return Result.Success(response.data)
        } else {
            return Result.Error(Exception(response.msg.toString()))
        }
    } catch (e: Exception) {
        // Any exception from the call, such as a network failure, becomes a fixed user-facing
        // message, with the original exception kept as the cause.
        return Result.Error(Exception("网络异常，请检查网络后重试", e))
    }
}

suspend fun <T : Any> getResult(block: suspend () -> Response<T>): Result<T> {
    try {
        val response = block()
        if (response.code == 200) {
            return Result.Success(response.data)
        } else {
            return Result.Error(Exception(response.message.toString()))
        }
    } catch (e: Exception) {
        return Result.Error(Exception("网络异常，请检查网络后重试", e))
    }
}
