/*
 * Builds WidgetShelfAdditionalNumberRepositoryImpl instances for Dagger from two providers, one
 * for the request strategy and one for the query schedulers. get pulls a value from each provider
 * and passes both to newInstance, which only calls the constructor. create is the static way to
 * build the factory itself. The factory keeps no repository, so each get call constructs a new
 * one.
 */
package ru.ralrovik.mlk.storage.repository.widget_shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberPersistenceEntity;

public final class WidgetShelfAdditionalNumberRepositoryImpl_Factory implements Factory<WidgetShelfAdditionalNumberRepositoryImpl> {
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfAdditionalNumberPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public WidgetShelfAdditionalNumberRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfAdditionalNumberPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WidgetShelfAdditionalNumberRepositoryImpl get() {
    // Strategy is requested before schedulers, and both providers are called on every get.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static WidgetShelfAdditionalNumberRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfAdditionalNumberPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new WidgetShelfAdditionalNumberRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Lets callers build the repository from ready values without providers, in the same argument
   * order as the constructor.
   */
  public static WidgetShelfAdditionalNumberRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfAdditionalNumberPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new WidgetShelfAdditionalNumberRepositoryImpl(strategy, schedulers);
  }
}
