/*
 * Dagger factory for WidgetShelfAppMobileTvRepositoryImpl. create stores providers for the
 * strategy and schedulers. Each get pulls one value from each provider and passes them through
 * newInstance to the injected constructor. Scoping, if any, comes from whatever wraps this
 * factory, so get on its own builds a new repository every time.
 */
package ru.ralrovik.mlk.storage.repository.mobiletv;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPersistenceEntity;

public final class WidgetShelfAppMobileTvRepositoryImpl_Factory implements Factory<WidgetShelfAppMobileTvRepositoryImpl> {
  /**
   * Resolved lazily on each get call, not when the factory is created.
   */
  private final Provider<IRequestDataStrategy<MobileTvRequest, IWidgetShelfAppMobileTvPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public WidgetShelfAppMobileTvRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<MobileTvRequest, IWidgetShelfAppMobileTvPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WidgetShelfAppMobileTvRepositoryImpl get() {
    // Asks the strategy provider first and the schedulers provider second, matching the
    // constructor's parameter order.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static WidgetShelfAppMobileTvRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<MobileTvRequest, IWidgetShelfAppMobileTvPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new WidgetShelfAppMobileTvRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository directly, without
   * providers.
   */
  public static WidgetShelfAppMobileTvRepositoryImpl newInstance(
      IRequestDataStrategy<MobileTvRequest, IWidgetShelfAppMobileTvPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new WidgetShelfAppMobileTvRepositoryImpl(strategy, schedulers);
  }
}
