/*
 * Composes an RxJava operator that normalizes MallResponse streams: upstream exceptions become
 * ApiError-built errors, code 0 passes through, and other codes become errors.
 */
package app.network

import app.address.UserPrefs
import com.velviza.shangnaxue.retrofit.MallResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

object MallResponseTransformer {

    fun <T> mallResponseTransformer(): ObservableTransformer<MallResponse<T>, MallResponse<T>> {
        return ObservableTransformer { it.transform() }
    }

    private fun <T> Observable<MallResponse<T>>.transform(): ObservableSource<MallResponse<T>> {
        // onErrorResumeNext is placed before flatMap so errors raised by ResponseCodeChecker are
        // not passed through handleException a second time.
        return onErrorResumeNext(ResponseErrorMapper()).flatMap(ResponseCodeChecker())
    }

    class ResponseErrorMapper<T> : Function<Throwable, ObservableSource<out T>> {
        override fun apply(throwable: Throwable): ObservableSource<T> = Observable.error(ApiError.handleException(throwable))
    }

    class ResponseCodeChecker<T> : Function<MallResponse<T>, ObservableSource<MallResponse<T>>> {
        override fun apply(t: MallResponse<T>): ObservableSource<MallResponse<T>> {
            t.run {
                return when (code) {
                    0 -> Observable.just(this)
                    // For code 60001 or 60002, the user is logged out and the login session
                    // handler runs before the error is emitted, with an empty message instead of
                    // msg.
                    60001, 60002 -> {
                        UserPrefs.logout()
                        UserPrefs.handleLoginSession(isBind = true, null)
                        Observable.error(ApiError.handleCode(code, ""))
                    }
                    else -> Observable.error(ApiError.handleCode(code, msg))
                }
            }
        }
    }
}
