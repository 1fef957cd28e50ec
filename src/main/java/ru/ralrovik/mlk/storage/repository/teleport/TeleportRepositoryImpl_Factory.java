/*
 * Supplies TeleportRepositoryImpl instances for Dagger from four Providers, one for each remote
 * strategy the constructor takes. create stores the providers, get resolves all four and passes
 * them to newInstance, and newInstance calls the constructor directly. The argument order in get
 * and newInstance must match the constructor: activation status, Gosuslugi data, auth URL, process
 * state. The last two share a request type, but swapping them is still rejected at compile time
 * because their entity types differ.
 */
package ru.ralrovik.mlk.storage.repository.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IActivationStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiAuthUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiDataPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.ITeleportProcessStatePersistenceEntity;

public final class TeleportRepositoryImpl_Factory implements Factory<TeleportRepositoryImpl> {
  /**
   * Holding providers rather than strategies defers resolution until get, so building the factory
   * creates no strategy.
   */
  private final Provider<IRemoteDataStrategy<ActivationStatusRequest, IActivationStatusPersistenceEntity>> activationStatusStrategyProvider;

  private final Provider<IRemoteDataStrategy<GosuslugiDataRequest, IGosuslugiDataPersistenceEntity>> gosuslugiDataStrategyProvider;

  /**
   * The auth URL and process state providers share the LoadDataRequest request type and differ
   * only in their entity type.
   */
  private final Provider<IRemoteDataStrategy<LoadDataRequest, IGosuslugiAuthUrlPersistenceEntity>> gosuslugiAuthUrlStrategyProvider;

  private final Provider<IRemoteDataStrategy<LoadDataRequest, ITeleportProcessStatePersistenceEntity>> processStateStrategyProvider;

  public TeleportRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<ActivationStatusRequest, IActivationStatusPersistenceEntity>> activationStatusStrategyProvider,
      Provider<IRemoteDataStrategy<GosuslugiDataRequest, IGosuslugiDataPersistenceEntity>> gosuslugiDataStrategyProvider,
      Provider<IRemoteDataStrategy<LoadDataRequest, IGosuslugiAuthUrlPersistenceEntity>> gosuslugiAuthUrlStrategyProvider,
      Provider<IRemoteDataStrategy<LoadDataRequest, ITeleportProcessStatePersistenceEntity>> processStateStrategyProvider) {
    this.activationStatusStrategyProvider = activationStatusStrategyProvider;
    this.gosuslugiDataStrategyProvider = gosuslugiDataStrategyProvider;
    this.gosuslugiAuthUrlStrategyProvider = gosuslugiAuthUrlStrategyProvider;
    this.processStateStrategyProvider = processStateStrategyProvider;
  }

  @Override
  public TeleportRepositoryImpl get() {
    // Each call resolves all four providers again and builds a new repository; this class keeps no
    // instance between calls.
    return newInstance(activationStatusStrategyProvider.get(), gosuslugiDataStrategyProvider.get(), gosuslugiAuthUrlStrategyProvider.get(), processStateStrategyProvider.get());
  }

  public static TeleportRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<ActivationStatusRequest, IActivationStatusPersistenceEntity>> activationStatusStrategyProvider,
      Provider<IRemoteDataStrategy<GosuslugiDataRequest, IGosuslugiDataPersistenceEntity>> gosuslugiDataStrategyProvider,
      Provider<IRemoteDataStrategy<LoadDataRequest, IGosuslugiAuthUrlPersistenceEntity>> gosuslugiAuthUrlStrategyProvider,
      Provider<IRemoteDataStrategy<LoadDataRequest, ITeleportProcessStatePersistenceEntity>> processStateStrategyProvider) {
    // Only wraps the providers; nothing is resolved at this point.
    return new TeleportRepositoryImpl_Factory(activationStatusStrategyProvider, gosuslugiDataStrategyProvider, gosuslugiAuthUrlStrategyProvider, processStateStrategyProvider);
  }

  public static TeleportRepositoryImpl newInstance(
      IRemoteDataStrategy<ActivationStatusRequest, IActivationStatusPersistenceEntity> activationStatusStrategy,
      IRemoteDataStrategy<GosuslugiDataRequest, IGosuslugiDataPersistenceEntity> gosuslugiDataStrategy,
      IRemoteDataStrategy<LoadDataRequest, IGosuslugiAuthUrlPersistenceEntity> gosuslugiAuthUrlStrategy,
      IRemoteDataStrategy<LoadDataRequest, ITeleportProcessStatePersistenceEntity> processStateStrategy) {
    // Lets callers that already hold the four strategies build the repository without any
    // providers.
    return new TeleportRepositoryImpl(activationStatusStrategy, gosuslugiDataStrategy, gosuslugiAuthUrlStrategy, processStateStrategy);
  }
}
