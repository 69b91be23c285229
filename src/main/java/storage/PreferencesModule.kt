/*
 * Hilt module for the singleton component.
 */
package storage

import app.network.RetrofitClient
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The Gson that reads and writes the backend's bodies, the same one RetrofitClient uses.
 */
@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {
    /**
     * The binding is unscoped, so each injection calls RetrofitClient.gson() again. Whether that
     * gives one shared Gson rests with RetrofitClient.
     */
    @Provides
    fun provideGson(): Gson = RetrofitClient.gson()
}
