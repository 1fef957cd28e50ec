/*
 * Dagger factory for WidgetShelfStartRepositoryImpl, holding providers for the request-data
 * strategy and for RoomRxSchedulers. Nothing is resolved at construction. get asks both providers
 * and passes the results to newInstance, which calls the repository constructor in the same
 * argument order. create is the static entry point that wraps the two providers in a new factory.
 */
package ru.ralrovik.mlk.storage.repository.start.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartPersistenceEntity;

public final class WidgetShelfStartRepositoryImpl_Factory implements Factory<WidgetShelfStartRepositoryImpl> {
  /**
   * Supplies the constructor's widgetStartStrategy argument, which the repository keeps in its
   * strategy field.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, IWidgetShelfAppStartPersistenceEntity>> widgetStartStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public WidgetShelfStartRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IWidgetShelfAppStartPersistenceEntity>> widgetStartStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.widgetStartStrategyProvider = widgetStartStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WidgetShelfStartRepositoryImpl get() {
    // The strategy provider is read before the schedulers provider, matching the constructor's
    // parameter order; each call yields a new repository instance.
    return newInstance(widgetStartStrategyProvider.get(), schedulersProvider.get());
  }

  public static WidgetShelfStartRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IWidgetShelfAppStartPersistenceEntity>> widgetStartStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new WidgetShelfStartRepositoryImpl_Factory(widgetStartStrategyProvider, schedulersProvider);
  }

  public static WidgetShelfStartRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IWidgetShelfAppStartPersistenceEntity> widgetStartStrategy,
      RoomRxSchedulers schedulers) {
    return new WidgetShelfStartRepositoryImpl(widgetStartStrategy, schedulers);
  }
}
