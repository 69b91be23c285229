/*
 * Hilt module that binds CoroutineDispatcher to Dispatchers.IO, the pool for blocking work.
 */
package storage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that the datasources and use cases run their requests on.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataModule {
    /**
     * The binding is unqualified, so every injected CoroutineDispatcher in this component gets IO.
     */
    @Provides
    fun provideDataSource(): CoroutineDispatcher = Dispatchers.IO
}
