/*
 * Lazily builds one shared Gson and one Retrofit service per API, each created on first access and
 * reused afterwards. mallApi and cisApi add SessionHeaderInterceptor on top of
 * AppHeaderInterceptor, while defaultApi and weixinApiLazy carry only AppHeaderInterceptor. All go
 * through createRetrofit, so they share converters and call adapters.
 */
package app.network

import app.network2.HttpClientFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velviza.shangnaxue.base.App
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val gsonLazy by lazy {
        GsonBuilder().run {
            // Maps Kotlin field names to snake case in JSON, so cityId becomes city_id; @Query
            // names are unaffected.
            setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            create()
        }
    }

    private val defaultApiLazy by lazy { buildRetrofit(AppConfig.baseUrl).create(DefaultApi::class.java) }
    private val mallApiLazy by lazy { buildInterceptedRetrofit(AppConfig.baseUrl).create(MallApi::class.java) }

    fun defaultApi() = defaultApiLazy

    fun gson() = gsonLazy

    fun mallApi() = mallApiLazy

    /**
     * Retrofit requires a base URL ending in a slash, and the appended cis/ forms a correct path
     * only when AppConfig.baseUrl itself ends with one.
     */
    private val cisApiLazy by lazy { buildInterceptedRetrofit(AppConfig.baseUrl + "cis/").create(CisApi::class.java) }
    fun cisApi() = cisApiLazy

    private fun buildInterceptedRetrofit(it: String): Retrofit {
        return createRetrofit(
            it,
            gson(),
            HttpClientFactory.createClient(
                App.app,
                listOf(
                    AppHeaderInterceptor(),
                    SessionHeaderInterceptor()
                )
            )
        )
    }

    private fun buildRetrofit(it: String): Retrofit {
        return createRetrofit(it, gson(), HttpClientFactory.createClient(App.app, listOf(AppHeaderInterceptor())))
    }

    fun createRetrofit(url: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // Retrofit asks call adapter factories in the order added, so RxJava2 handles Observable
        // return types before HttpConfig's factory is tried.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(HttpConfig.callAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(url)
            .client(okHttpClient)
            .build()
    }

    val weixinApiLazy by lazy { buildRetrofit(AppConfig.weixinBaseUrl).create(WeixinApi::class.java) }
}
