/*
 * Static provision method that takes the dispatcher from a DataModule instance.
 */
package storage;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the datasource dispatcher from DataModule.
 */
public final class DataModuleProvider {
  public static CoroutineDispatcher provideDataSource(DataModule instance) {
    // Dispatchers.IO is non-null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource());
  }
}
