/*
 * Hilt module that builds the OkHttpClient which SettingsModule's Retrofit services receive.
 */
package network

import android.app.Application
import app.network.AppHeaderInterceptor
import app.network.SessionHeaderInterceptor
import app.network2.HttpClientFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * The one HTTP client of the injected APIs: it sends the app headers and the session header, as
 * RetrofitClient's cis and mall clients do.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * The binding is unscoped, so Dagger calls this for every injection of an OkHttpClient. The
     * list puts the app header interceptor ahead of the session one.
     */
    @Provides
    fun provideOkHttpClient(application: Application): OkHttpClient =
        HttpClientFactory.createClient(application, listOf(AppHeaderInterceptor(), SessionHeaderInterceptor()))
}
