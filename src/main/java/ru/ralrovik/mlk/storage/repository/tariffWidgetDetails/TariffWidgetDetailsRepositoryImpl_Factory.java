/*
 * Supplies TariffWidgetDetailsRepositoryImpl instances for Dagger from three Providers, one per
 * constructor argument. create wraps the providers in a factory, get pulls a value from each
 * provider and hands them to newInstance, and newInstance calls the constructor directly. Nothing
 * is cached here, so each get call builds a new repository object.
 */
package ru.ralrovik.mlk.storage.repository.tariffWidgetDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;

public final class TariffWidgetDetailsRepositoryImpl_Factory implements Factory<TariffWidgetDetailsRepositoryImpl> {
  /**
   * Each provider is queried in get, not at construction, so dependencies are resolved only when
   * an instance is requested.
   */
  private final Provider<IRequestDataStrategy<WidgetTariffDetailsRequest, ITariffWidgetDetailsPersistenceEntity>> strategyProvider;

  private final Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, TariffWidgetDetailsLocalDeleteRequest, ITariffWidgetDetailsPersistenceEntity>> localStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public TariffWidgetDetailsRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<WidgetTariffDetailsRequest, ITariffWidgetDetailsPersistenceEntity>> strategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, TariffWidgetDetailsLocalDeleteRequest, ITariffWidgetDetailsPersistenceEntity>> localStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.localStrategyProvider = localStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TariffWidgetDetailsRepositoryImpl get() {
    // Calls every provider's get in constructor order: request strategy, local strategy,
    // schedulers; whether those calls return shared or new objects depends on the providers
    // themselves.
    return newInstance(strategyProvider.get(), localStrategyProvider.get(), schedulersProvider.get());
  }

  public static TariffWidgetDetailsRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<WidgetTariffDetailsRequest, ITariffWidgetDetailsPersistenceEntity>> strategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, TariffWidgetDetailsLocalDeleteRequest, ITariffWidgetDetailsPersistenceEntity>> localStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Static entry point that only stores the providers; no dependency is resolved until get is
    // called.
    return new TariffWidgetDetailsRepositoryImpl_Factory(strategyProvider, localStrategyProvider, schedulersProvider);
  }

  public static TariffWidgetDetailsRepositoryImpl newInstance(
      IRequestDataStrategy<WidgetTariffDetailsRequest, ITariffWidgetDetailsPersistenceEntity> strategy,
      ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, TariffWidgetDetailsLocalDeleteRequest, ITariffWidgetDetailsPersistenceEntity> localStrategy,
      RoomRxSchedulers schedulers) {
    // Skips the providers entirely, so callers that already hold resolved dependencies can build
    // the repository directly.
    return new TariffWidgetDetailsRepositoryImpl(strategy, localStrategy, schedulers);
  }
}
