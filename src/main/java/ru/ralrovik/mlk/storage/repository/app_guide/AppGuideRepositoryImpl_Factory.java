/*
 * Dagger factory that builds AppGuideRepositoryImpl from two providers, one for the list strategy
 * and one for RoomRxSchedulers. create wraps the providers in a factory. get pulls one value from
 * each provider at call time and passes both to newInstance, which calls the injected constructor
 * directly. Nothing is cached here, so each get call yields a new repository.
 */
package ru.ralrovik.mlk.storage.repository.app_guide;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.IAppGuideItemPersistenceEntity;

public final class AppGuideRepositoryImpl_Factory implements Factory<AppGuideRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, List<IAppGuideItemPersistenceEntity>>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public AppGuideRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, List<IAppGuideItemPersistenceEntity>>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AppGuideRepositoryImpl get() {
    // The providers are read on every call rather than in the constructor, so each dependency is
    // resolved only when a repository is actually built.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static AppGuideRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, List<IAppGuideItemPersistenceEntity>>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new AppGuideRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static AppGuideRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, List<IAppGuideItemPersistenceEntity>> strategy,
      RoomRxSchedulers schedulers) {
    return new AppGuideRepositoryImpl(strategy, schedulers);
  }
}
