/*
 * Supplies MegaFamilyGeneralRepositoryImpl through Dagger's Factory interface. Two providers are
 * kept, one for the load strategy and one for the schedulers. On each get the factory reads both
 * providers and hands the values to newInstance, which runs the repository constructor. The static
 * create builds the factory from the same providers, and newInstance can also be called alone when
 * both dependencies are already at hand.
 */
package ru.quararo.megafamily.storage.repository.repositories.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MegaFamilyGeneralRepositoryImpl_Factory implements Factory<MegaFamilyGeneralRepositoryImpl> {
  // Read on each get, so the strategy a repository receives is whatever this provider returns at
  // that moment.
  private final Provider<IRequestDataStrategy<LoadDataRequest, IMegaFamilyGeneralPersistenceEntity>> strategyProvider;

  // Read right after the strategy provider on each get.
  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MegaFamilyGeneralRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IMegaFamilyGeneralPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MegaFamilyGeneralRepositoryImpl get() {
    // Creates a new repository on every call, even if both providers return the same objects.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  // Equivalent to calling the constructor with the same two providers.
  public static MegaFamilyGeneralRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IMegaFamilyGeneralPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MegaFamilyGeneralRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  // Constructs the repository directly from concrete dependencies, with no providers involved.
  public static MegaFamilyGeneralRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IMegaFamilyGeneralPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new MegaFamilyGeneralRepositoryImpl(strategy, schedulers);
  }
}
