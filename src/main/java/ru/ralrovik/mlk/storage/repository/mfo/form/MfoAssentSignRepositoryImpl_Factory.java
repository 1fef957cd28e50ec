/*
 * Dagger factory for MfoAssentSignRepositoryImpl, built around one provider of the remote sign
 * strategy. get resolves that provider and hands the strategy to newInstance, and create builds a
 * factory from the provider.
 */
package ru.ralrovik.mlk.storage.repository.mfo.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentSignStatusPersistenceEntity;

public final class MfoAssentSignRepositoryImpl_Factory implements Factory<MfoAssentSignRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<MfoAssentSignRequest, IMfoAssentSignStatusPersistenceEntity>> strategyProvider;

  public MfoAssentSignRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<MfoAssentSignRequest, IMfoAssentSignStatusPersistenceEntity>> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public MfoAssentSignRepositoryImpl get() {
    // Each call gets a strategy from the provider again and returns a new repository, so nothing
    // is cached in this factory.
    return newInstance(strategyProvider.get());
  }

  public static MfoAssentSignRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<MfoAssentSignRequest, IMfoAssentSignStatusPersistenceEntity>> strategyProvider) {
    return new MfoAssentSignRepositoryImpl_Factory(strategyProvider);
  }

  public static MfoAssentSignRepositoryImpl newInstance(
      IRemoteDataStrategy<MfoAssentSignRequest, IMfoAssentSignStatusPersistenceEntity> strategy) {
    // Builds directly from a strategy the caller already holds.
    return new MfoAssentSignRepositoryImpl(strategy);
  }
}
