/*
 * Dagger factory for OdrRepositoryImpl, which has one dependency, the local data strategy. create
 * stores that strategy's provider. Each get call asks the provider once and passes the result
 * through newInstance to the injected constructor.
 */
package ru.ralrovik.mlk.storage.repository.odr;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;

public final class OdrRepositoryImpl_Factory implements Factory<OdrRepositoryImpl> {
  /**
   * Queried on every get call, so whether each repository gets the same strategy depends on this
   * provider.
   */
  private final Provider<ILocalDataStrategy<LocalFetchRequest, OdrSaveRequest, OdrDeleteRequest, List<IOdrPersistenceEntity>>> strategyProvider;

  public OdrRepositoryImpl_Factory(
      Provider<ILocalDataStrategy<LocalFetchRequest, OdrSaveRequest, OdrDeleteRequest, List<IOdrPersistenceEntity>>> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public OdrRepositoryImpl get() {
    // Builds a new OdrRepositoryImpl on every call.
    return newInstance(strategyProvider.get());
  }

  public static OdrRepositoryImpl_Factory create(
      Provider<ILocalDataStrategy<LocalFetchRequest, OdrSaveRequest, OdrDeleteRequest, List<IOdrPersistenceEntity>>> strategyProvider) {
    return new OdrRepositoryImpl_Factory(strategyProvider);
  }

  /**
   * Direct construction path for callers that already hold a strategy, bypassing the provider.
   */
  public static OdrRepositoryImpl newInstance(
      ILocalDataStrategy<LocalFetchRequest, OdrSaveRequest, OdrDeleteRequest, List<IOdrPersistenceEntity>> strategy) {
    return new OdrRepositoryImpl(strategy);
  }
}
