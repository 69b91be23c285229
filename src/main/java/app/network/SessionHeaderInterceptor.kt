/*
 * Adds the current UserPrefs session and a force-network cache directive to every outgoing
 * request.
 */
package app.network

import app.address.UserPrefs
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class SessionHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().run {
            // The session is read per request, so a new session applies to the next call.
            header("third-session", UserPrefs.session)
            header("Cache-Control", CacheControl.FORCE_NETWORK.toString())
            build()
        })
    }
}
