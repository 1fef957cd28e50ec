/*
 * Dagger factory that builds WidgetTariffApiRepositoryImpl from a provider of the local delete
 * strategy. get() pulls a strategy from the provider on every call and passes it to newInstance,
 * so each call yields a new repository. create wraps a provider in a factory, and newInstance
 * calls the constructor directly for callers that already hold a strategy.
 */
package ru.ralrovik.mlk.storage.repository.widget_tariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;

public final class WidgetTariffApiRepositoryImpl_Factory implements Factory<WidgetTariffApiRepositoryImpl> {
  private final Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity>> tariffDeleteStrategyProvider;

  public WidgetTariffApiRepositoryImpl_Factory(
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity>> tariffDeleteStrategyProvider) {
    this.tariffDeleteStrategyProvider = tariffDeleteStrategyProvider;
  }

  @Override
  public WidgetTariffApiRepositoryImpl get() {
    // The provider is read here rather than in the constructor, so the strategy is resolved at
    // each get().
    return newInstance(tariffDeleteStrategyProvider.get());
  }

  public static WidgetTariffApiRepositoryImpl_Factory create(
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity>> tariffDeleteStrategyProvider) {
    return new WidgetTariffApiRepositoryImpl_Factory(tariffDeleteStrategyProvider);
  }

  public static WidgetTariffApiRepositoryImpl newInstance(
      ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity> tariffDeleteStrategy) {
    return new WidgetTariffApiRepositoryImpl(tariffDeleteStrategy);
  }
}
