/*
 * Builds WidgetShelfComponentsRepositoryImpl instances for Dagger from a provider of the
 * list-typed request strategy and a provider of the query schedulers. get asks each provider for a
 * value and hands both to newInstance, which only calls the constructor. create is the static
 * entry point that builds the factory. Nothing is cached here, so every get call constructs a new
 * repository.
 */
package ru.ralrovik.mlk.storage.repository.widget_shelf;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.IWidgetShelfComponentPersistenceEntity;

public final class WidgetShelfComponentsRepositoryImpl_Factory implements Factory<WidgetShelfComponentsRepositoryImpl> {
  /**
   * Typed with a List of component entities, so it must be bound to the list strategy rather than
   * a single-entity one.
   */
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, List<IWidgetShelfComponentPersistenceEntity>>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public WidgetShelfComponentsRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, List<IWidgetShelfComponentPersistenceEntity>>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WidgetShelfComponentsRepositoryImpl get() {
    // Strategy is fetched before schedulers on every call.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static WidgetShelfComponentsRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, List<IWidgetShelfComponentPersistenceEntity>>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new WidgetShelfComponentsRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static WidgetShelfComponentsRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, List<IWidgetShelfComponentPersistenceEntity>> strategy,
      RoomRxSchedulers schedulers) {
    return new WidgetShelfComponentsRepositoryImpl(strategy, schedulers);
  }
}
