/*
 * Dagger Factory for InterestsRepositoryImpl. It keeps providers for the request data strategy and
 * the schedulers and, on each get call, resolves both and builds a repository through newInstance.
 * create wraps two providers in a new factory, and newInstance builds the repository straight from
 * already resolved dependencies without any provider.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.interests;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestsPersistenceEntity;

@SuppressWarnings({
    "dagger:moduleHostClass",
    "deprecation"
})
public final class InterestsRepositoryImpl_Factory implements Factory<InterestsRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public InterestsRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InterestsRepositoryImpl get() {
    // Each call resolves both providers again and returns a new repository, so any caching of
    // instances has to come from the providers or the binding scope.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static InterestsRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new InterestsRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static InterestsRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    // Arguments follow the constructor's order, strategy first and schedulers second.
    return new InterestsRepositoryImpl(strategy, schedulers);
  }
}
