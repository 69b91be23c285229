/*
 * Supplies the Retrofit call-adapter factory that lets service methods return a Flow of
 * retrofit2.Response.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

object HttpConfig {

    /**
     * Lets a service method return `Flow<retrofit2.Response<T>>`, through [ResponseCallAdapter].
     */
    fun callAdapterFactory(): CallAdapter.Factory = FlowCallAdapterFactory

    private object FlowCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null tells Retrofit this factory declines the type, so Retrofit asks the
            // next registered factory; an Observable return type passes through this way.
            if (getRawType(returnType) != Flow::class.java) return null
            val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
            if (getRawType(responseType) != Response::class.java) return null
            // For example, postAdClick's Flow<retrofit2.Response<Response<Any>>> hands the adapter
            // Response<Any>, which is the type the converter decodes the body into.
            return ResponseCallAdapter<Any>(getParameterUpperBound(0, responseType as ParameterizedType))
        }
    }
}
