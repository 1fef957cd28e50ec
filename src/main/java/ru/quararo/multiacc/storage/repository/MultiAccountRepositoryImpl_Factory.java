/*
 * Builds MultiAccountRepositoryImpl for Dagger and holds one javax.inject Provider per constructor
 * dependency. These are the load strategy, remote strategies for delete, change, change check and
 * add, the local update strategy, and the Room Rx schedulers. create wraps the providers into a
 * factory; get resolves every provider and passes the results to newInstance, which calls the
 * repository constructor directly. Because get resolves the providers again on each call and
 * always constructs a new repository, whether dependencies are shared between repositories depends
 * on how the providers are bound, not on this class.
 */
package ru.quararo.multiacc.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccAddResult;
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile;
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity;

public final class MultiAccountRepositoryImpl_Factory implements Factory<MultiAccountRepositoryImpl> {
  /**
   * Load strategy typed on IRequestDataObsStrategy; it yields the same entity type as
   * changeCheckStrategyProvider, but the two wrapper interfaces differ.
   */
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity>> loadStrategyProvider;

  /**
   * The Void result type means this strategy can deliver no value other than null.
   */
  private final Provider<IRemoteDataStrategy<MultiAccountDeleteRequest, Void>> deleteStrategyProvider;

  /**
   * Local strategy typed on fetch, update and delete requests, with MultiaccUpdateRequest as its
   * update request and the summary entity as its data.
   */
  private final Provider<ILocalDataStrategy<LocalFetchRequest, MultiaccUpdateRequest, LocalDeleteRequest, IMultiAccountSummaryPersistenceEntity>> localUpdateStrategyProvider;

  /**
   * Remote change strategy that returns a DataEntityMultiaccProfile, the profile bean of this
   * package.
   */
  private final Provider<IRemoteDataStrategy<MultiAccountChangeRequest, DataEntityMultiaccProfile>> changeStrategyProvider;

  private final Provider<IRemoteDataStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity>> changeCheckStrategyProvider;

  private final Provider<IRemoteDataStrategy<MultiAccountAddRequest, DataEntityMultiaccAddResult>> addStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency; resolution waits until get.
   */
  public MultiAccountRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity>> loadStrategyProvider,
      Provider<IRemoteDataStrategy<MultiAccountDeleteRequest, Void>> deleteStrategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, MultiaccUpdateRequest, LocalDeleteRequest, IMultiAccountSummaryPersistenceEntity>> localUpdateStrategyProvider,
      Provider<IRemoteDataStrategy<MultiAccountChangeRequest, DataEntityMultiaccProfile>> changeStrategyProvider,
      Provider<IRemoteDataStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity>> changeCheckStrategyProvider,
      Provider<IRemoteDataStrategy<MultiAccountAddRequest, DataEntityMultiaccAddResult>> addStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.loadStrategyProvider = loadStrategyProvider;
    this.deleteStrategyProvider = deleteStrategyProvider;
    this.localUpdateStrategyProvider = localUpdateStrategyProvider;
    this.changeStrategyProvider = changeStrategyProvider;
    this.changeCheckStrategyProvider = changeCheckStrategyProvider;
    this.addStrategyProvider = addStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MultiAccountRepositoryImpl get() {
    // Providers are resolved in the order of the repository constructor's parameters. Each
    // position has a distinct generic type, so a misordered argument fails to compile, yet a
    // change to that constructor still requires matching edits here, in create and in newInstance.
    return newInstance(loadStrategyProvider.get(), deleteStrategyProvider.get(), localUpdateStrategyProvider.get(), changeStrategyProvider.get(), changeCheckStrategyProvider.get(), addStrategyProvider.get(), schedulersProvider.get());
  }

  public static MultiAccountRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity>> loadStrategyProvider,
      Provider<IRemoteDataStrategy<MultiAccountDeleteRequest, Void>> deleteStrategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, MultiaccUpdateRequest, LocalDeleteRequest, IMultiAccountSummaryPersistenceEntity>> localUpdateStrategyProvider,
      Provider<IRemoteDataStrategy<MultiAccountChangeRequest, DataEntityMultiaccProfile>> changeStrategyProvider,
      Provider<IRemoteDataStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity>> changeCheckStrategyProvider,
      Provider<IRemoteDataStrategy<MultiAccountAddRequest, DataEntityMultiaccAddResult>> addStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Static entry point that does exactly what the constructor does, with the same seven
    // providers in the same order.
    return new MultiAccountRepositoryImpl_Factory(loadStrategyProvider, deleteStrategyProvider, localUpdateStrategyProvider, changeStrategyProvider, changeCheckStrategyProvider, addStrategyProvider, schedulersProvider);
  }

  public static MultiAccountRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity> loadStrategy,
      IRemoteDataStrategy<MultiAccountDeleteRequest, Void> deleteStrategy,
      ILocalDataStrategy<LocalFetchRequest, MultiaccUpdateRequest, LocalDeleteRequest, IMultiAccountSummaryPersistenceEntity> localUpdateStrategy,
      IRemoteDataStrategy<MultiAccountChangeRequest, DataEntityMultiaccProfile> changeStrategy,
      IRemoteDataStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity> changeCheckStrategy,
      IRemoteDataStrategy<MultiAccountAddRequest, DataEntityMultiaccAddResult> addStrategy,
      RoomRxSchedulers schedulers) {
    // Builds the repository from already resolved dependencies without any Provider; each call
    // returns a new instance.
    return new MultiAccountRepositoryImpl(loadStrategy, deleteStrategy, localUpdateStrategy, changeStrategy, changeCheckStrategy, addStrategy, schedulers);
  }
}
