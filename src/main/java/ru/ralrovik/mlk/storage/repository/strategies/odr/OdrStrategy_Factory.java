/*
 * Dagger factory that builds OdrStrategy from a single OdrDao provider. get() fetches the DAO from
 * the provider on each call and constructs a new strategy through newInstance().
 */
package ru.ralrovik.mlk.storage.repository.strategies.odr;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;

public final class OdrStrategy_Factory implements Factory<OdrStrategy> {
  private final Provider<OdrDao> odrDaoProvider;

  public OdrStrategy_Factory(Provider<OdrDao> odrDaoProvider) {
    this.odrDaoProvider = odrDaoProvider;
  }

  public static OdrStrategy_Factory create(Provider<OdrDao> odrDaoProvider) {
    return new OdrStrategy_Factory(odrDaoProvider);
  }

  public static OdrStrategy newInstance(OdrDao repository) {
    return new OdrStrategy(repository);
  }

  @Override
  public OdrStrategy get() {
    // No strategy instance is reused between calls.
    return newInstance(odrDaoProvider.get());
  }
}
