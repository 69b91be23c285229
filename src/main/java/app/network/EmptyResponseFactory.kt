/*
 * Builds a new Response of any element type from fixed constructor arguments.
 */
package app.network

import com.velviza.shangnaxue.retrofit.Response

object EmptyResponseFactory {

    fun <T> emptyResponse(): Response<T> {
        return Response(0, "", null, true, 0)
    }
}
