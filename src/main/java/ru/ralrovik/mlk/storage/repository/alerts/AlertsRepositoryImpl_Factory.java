/*
 * Dagger factory for AlertsRepositoryImpl. It keeps providers for the strategy and the schedulers
 * and resolves both only inside get, so each get asks the providers again and builds a new
 * repository. create wraps the given providers in a new factory, and newInstance builds a
 * repository from values that are already resolved.
 */
package ru.ralrovik.mlk.storage.repository.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;

public final class AlertsRepositoryImpl_Factory implements Factory<AlertsRepositoryImpl> {
  private final Provider<IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity>>
      strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public AlertsRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AlertsRepositoryImpl get() {
    // The providers are called in constructor-argument order, strategy first. Whether they return
    // shared or new objects depends on how their bindings are scoped.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static AlertsRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new AlertsRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static AlertsRepositoryImpl newInstance(
      IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new AlertsRepositoryImpl(strategy, schedulers);
  }
}
