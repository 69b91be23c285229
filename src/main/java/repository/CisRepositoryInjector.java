/*
 * Assigns the field directly, so each call replaces any datasource set before.
 */
package repository;

import app.api.CisRepository;
import app.datasource.remote.LiveRemoteDatasource;

/**
 * Sets the injected fields of a CisRepository.
 */
public final class CisRepositoryInjector {
  public static void injectLiveDatasource(CisRepository instance, LiveRemoteDatasource liveDatasource) {
    instance.liveDatasource = liveDatasource;
  }
}
