/*
 * Static provision method that asks a PreferencesModule for its Gson; Dagger's check throws on
 * null.
 */
package storage;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

/**
 * Provides the Gson from PreferencesModule.
 */
public final class PreferencesModuleProvider {
  public static Gson provideGson(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
