/*
 * Static provision method that builds the client from a NetworkModule and the Application.
 */
package network;

import android.app.Application;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Provides the OkHttpClient from NetworkModule.
 */
public final class NetworkModuleProvider {
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Application application) {
    // A null client makes Dagger's check throw.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application));
  }
}
