/*
 * Creates MegaFamilyGroupsInfoRepositoryImpl through Dagger's Factory interface, taking an
 * observable strategy rather than a plain one. The factory stores a provider for that strategy and
 * one for the schedulers. Each get reads both providers in order and passes the values to
 * newInstance, which calls the repository constructor. The static create wraps the same two
 * providers into a factory, and newInstance serves callers that already hold the dependencies.
 */
package ru.quararo.megafamily.storage.repository.repositories.groupsinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MegaFamilyGroupsInfoRepositoryImpl_Factory implements Factory<MegaFamilyGroupsInfoRepositoryImpl> {
  // Must supply the observable strategy type, since the repository needs both load and observe
  // from it.
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IMegaFamilyGroupsInfoPersistenceEntity>> strategyProvider;

  // Supplies the schedulers that the repository's load path subscribes on.
  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MegaFamilyGroupsInfoRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IMegaFamilyGroupsInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MegaFamilyGroupsInfoRepositoryImpl get() {
    // Strategy first, then schedulers, by Java's left-to-right argument order; a new repository
    // comes back on each call.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  // Builds the factory the same way as its public constructor.
  public static MegaFamilyGroupsInfoRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IMegaFamilyGroupsInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MegaFamilyGroupsInfoRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  // Direct construction from concrete dependencies, for use without providers.
  public static MegaFamilyGroupsInfoRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IMegaFamilyGroupsInfoPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new MegaFamilyGroupsInfoRepositoryImpl(strategy, schedulers);
  }
}
