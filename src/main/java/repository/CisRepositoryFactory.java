/*
 * Returns a new instance on every call; nothing is cached or shared.
 */
package repository;

import app.api.CisRepository;

/**
 * Makes a CisRepository with its plain constructor; CisRepositoryInjector then sets its fields.
 */
public final class CisRepositoryFactory {
  public static CisRepository newInstance() {
    return new CisRepository();
  }
}
