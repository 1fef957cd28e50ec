/*
 * Builds WidgetShelfEveRepositoryImpl instances for Dagger from a provider of the request strategy
 * and a provider of the query schedulers. get fetches one value from each provider, strategy
 * first, and passes them to newInstance, which only calls the constructor. create is the static
 * way to build the factory. No result is kept, so every get returns a new repository.
 */
package ru.ralrovik.mlk.storage.repository.widget_shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEvePersistenceEntity;

public final class WidgetShelfEveRepositoryImpl_Factory implements Factory<WidgetShelfEveRepositoryImpl> {
  /**
   * Both provider fields are set once in the constructor and read on every get.
   */
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfEvePersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public WidgetShelfEveRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfEvePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WidgetShelfEveRepositoryImpl get() {
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static WidgetShelfEveRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfEvePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new WidgetShelfEveRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Lets callers build the repository directly from ready values, skipping the providers.
   */
  public static WidgetShelfEveRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfEvePersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new WidgetShelfEveRepositoryImpl(strategy, schedulers);
  }
}
