/*
 * The caller supplies the module instance together with both of the dependencies the module needs.
 */
package network;

import app.network.CisApi;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Provides the CisApi from SettingsModule.
 */
public final class CisApiProvider {
  public static CisApi provideCisApi(SettingsModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null from the module makes Dagger's check throw rather than bind null.
    return Preconditions.checkNotNullFromProvides(instance.provideCisApi(gson, okHttpClient));
  }
}
