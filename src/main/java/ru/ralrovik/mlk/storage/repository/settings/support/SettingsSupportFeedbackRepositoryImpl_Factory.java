/*
 * Dagger factory that produces SettingsSupportFeedbackRepositoryImpl from a provider of the remote
 * strategy keyed by LoadDataRequest. The provider is stored at construction and read only in get.
 * create wraps a provider, and newInstance builds the repository from an already resolved
 * strategy.
 */
package ru.ralrovik.mlk.storage.repository.settings.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.settings.support.ISettingsSupportFeedbackPersistenceEntity;

public final class SettingsSupportFeedbackRepositoryImpl_Factory implements Factory<SettingsSupportFeedbackRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<LoadDataRequest, ISettingsSupportFeedbackPersistenceEntity>> strategyProvider;

  public SettingsSupportFeedbackRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, ISettingsSupportFeedbackPersistenceEntity>> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public SettingsSupportFeedbackRepositoryImpl get() {
    // Each call resolves the provider again and constructs a new repository; whether the strategy
    // instance is shared depends on the provider's binding.
    return newInstance(strategyProvider.get());
  }

  public static SettingsSupportFeedbackRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, ISettingsSupportFeedbackPersistenceEntity>> strategyProvider) {
    return new SettingsSupportFeedbackRepositoryImpl_Factory(strategyProvider);
  }

  public static SettingsSupportFeedbackRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, ISettingsSupportFeedbackPersistenceEntity> strategy) {
    return new SettingsSupportFeedbackRepositoryImpl(strategy);
  }
}
