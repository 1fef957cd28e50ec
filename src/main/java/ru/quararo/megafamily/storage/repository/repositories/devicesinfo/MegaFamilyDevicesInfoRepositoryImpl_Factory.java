/*
 * Builds MegaFamilyDevicesInfoRepositoryImpl for Dagger's Factory interface. The constructor
 * stores one provider per dependency. Each call to get asks both providers for a value and passes
 * the results to newInstance, which calls the repository's injectable constructor. The static
 * create method is a second way to build the factory from the same two providers, so wiring
 * happens once and repositories can be requested as often as needed.
 */
package ru.quararo.megafamily.storage.repository.repositories.devicesinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoPersistenceEntity;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MegaFamilyDevicesInfoRepositoryImpl_Factory implements Factory<MegaFamilyDevicesInfoRepositoryImpl> {
  // Asked for a strategy on every get call, not once at construction.
  private final Provider<IRequestDataStrategy<LoadDataRequest, IMegaFamilyDevicesInfoPersistenceEntity>> strategyProvider;

  // Also asked anew on every get call, after the strategy provider.
  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MegaFamilyDevicesInfoRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IMegaFamilyDevicesInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MegaFamilyDevicesInfoRepositoryImpl get() {
    // Java evaluates arguments left to right, so the strategy is obtained before the schedulers;
    // each call builds a new repository object.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  // Same effect as the public constructor, offered as a static entry point.
  public static MegaFamilyDevicesInfoRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IMegaFamilyDevicesInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MegaFamilyDevicesInfoRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  // Builds the repository directly from ready dependencies, skipping the providers.
  public static MegaFamilyDevicesInfoRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IMegaFamilyDevicesInfoPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new MegaFamilyDevicesInfoRepositoryImpl(strategy, schedulers);
  }
}
