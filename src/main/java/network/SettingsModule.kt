/*
 * Hilt module that turns the injected Gson and OkHttpClient into Retrofit proxies for the two
 * service interfaces.
 */
package network

import app.network.AppConfig
import app.network.CisApi
import app.network.DefaultApi
import app.network.RetrofitClient
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * The backend APIs, at the base URL that AppConfig holds (the cis API under "cis/", as in
 * RetrofitClient).
 */
@Module
@InstallIn(SingletonComponent::class)
class SettingsModule {
    /**
     * The segment is joined by plain concatenation, so AppConfig.baseUrl must end in a slash, as
     * Retrofit also requires of any base URL.
     */
    @Provides
    fun provideCisApi(gson: Gson, okHttpClient: OkHttpClient): CisApi =
        RetrofitClient.createRetrofit(AppConfig.baseUrl + "cis/", gson, okHttpClient).create(CisApi::class.java)

    /**
     * Neither binding is scoped, so each injection builds a new Retrofit.
     */
    @Provides
    fun provideDefaultApi(gson: Gson, okHttpClient: OkHttpClient): DefaultApi =
        RetrofitClient.createRetrofit(AppConfig.baseUrl, gson, okHttpClient).create(DefaultApi::class.java)
}
