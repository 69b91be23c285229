/*
 * Works like the CisApi factory, but for DefaultApi at the base URL without the cis segment.
 */
package network;

import app.network.DefaultApi;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Provides the DefaultApi from SettingsModule.
 */
public final class DefaultApiProvider {
  public static DefaultApi provideDefaultApi(SettingsModule instance, Gson gson, OkHttpClient okHttpClient) {
    // Dagger's check turns a null result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultApi(gson, okHttpClient));
  }
}
