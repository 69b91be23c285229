/*
 * Same error and code pipeline as MallResponseTransformer, but for the Response wrapper, where
 * only code 200 succeeds and failures use the message field.
 */
package app.network

import com.velviza.shangnaxue.retrofit.Response
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

object ResponseTransformer {

    fun <T> responseTransformer(): ObservableTransformer<Response<T>, Response<T>> {
        return ObservableTransformer { it.transform() }
    }

    private fun <T> Observable<Response<T>>.transform(): ObservableSource<Response<T>> {
        return onErrorResumeNext(ResponseErrorMapper()).flatMap(ResponseCodeChecker())
    }

    class ResponseErrorMapper<T> : Function<Throwable, ObservableSource<out T>> {
        override fun apply(throwable: Throwable): ObservableSource<T> = Observable.error(ApiError.handleException(throwable))
    }

    class ResponseCodeChecker<T> : Function<Response<T>, ObservableSource<Response<T>>> {
        override fun apply(t: Response<T>): ObservableSource<Response<T>> {
            t.run {
                return when (code) {
                    // Every other code, including other 2xx values, becomes an ApiError.handleCode
                    // error; no session handling happens here, unlike the mall variant.
                    200 -> Observable.just(t)
                    else -> Observable.error(ApiError.handleCode(code, message))
                }
            }
        }
    }
}
