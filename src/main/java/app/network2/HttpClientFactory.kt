/*
 * Builds OkHttp clients that share one response cache and use 20-second connect, write and read
 * timeouts. The clients run caller-supplied interceptors and check TLS certificates and host names
 * through wrappers around the platform defaults. createClient calls createClientBuilder, which
 * takes the cache from createCache and the socket factory from createSslSocketFactory. Callers
 * that need further settings can take the builder instead and build it themselves.
 */
package app.network2

import android.annotation.SuppressLint
import android.app.Application
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object HttpClientFactory {

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes. The first call builds a Cache on the app's cache
     * directory, and later calls return that same instance, so all clients built here share it.
     */
    private var sharedCache: Cache? = null

    /**
     * Synchronized so that two threads calling at once cannot each create a Cache on the same
     * directory. The application argument is used only on the first call.
     */
    @Synchronized
    fun createCache(application: Application): Cache {
        sharedCache?.let { return it }
        // 20M
        val size = 20 * 1024 * 1024
        val file = application.cacheDir
        return Cache(file, size.toLong()).also { sharedCache = it }
    }

    @SuppressLint("TrulyRandom")
    fun createSslSocketFactory(): SSLSocketFactory? {
        var result: SSLSocketFactory? = null
        try {
            val sslContext = SSLContext.getInstance("TLS")
            // No key managers are passed, so no client certificate is offered, and server chains
            // are checked by SystemTrustManager.
            sslContext.init(null, arrayOf<TrustManager>(SystemTrustManager()), SecureRandom())
            result = sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun createClient(application: Application, interceptors: List<Interceptor>): OkHttpClient {
        return createClientBuilder(application, interceptors).build()
    }

    fun createClientBuilder(application: Application, interceptors: List<Interceptor>): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
                .connectTimeout(20 * 1000L, TimeUnit.MILLISECONDS)
                .writeTimeout(20 * 1000L, TimeUnit.MILLISECONDS)
                .readTimeout(20 * 1000L, TimeUnit.MILLISECONDS)

        // Added as application interceptors in list order, so the first one in the list sees each
        // request first.
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        builder.cache(HttpClientFactory.createCache(application))
        val factorySocket = HttpClientFactory.createSslSocketFactory()
        // Applied only when a factory was built. The separate SystemTrustManager passed with it
        // wraps the same default trust store as the one inside the factory's context.
        factorySocket?.let {
            builder.sslSocketFactory(factorySocket, SystemTrustManager())
        }
        builder.hostnameVerifier(SystemHostnameVerifier())

        return builder
    }

    // Checks certificates against the platform's default trust store
    class SystemTrustManager : X509TrustManager {

        /**
         * Initializing with a null KeyStore loads the platform's default trusted certificates.
         * first() throws if the factory yields no X509TrustManager, and then construction fails.
         */
        private val delegate: X509TrustManager = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }

    // Verifies host names with the platform's default verifier
    class SystemHostnameVerifier : HostnameVerifier {
        /**
         * Gets the default verifier on every call instead of keeping a reference to it.
         */
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
