/*
 * Builds PersonalOfferDetailedRepositoryImpl instances for Dagger from two providers: the remote
 * strategy keyed by PersonalOfferDetailedRequest and the Room Rx schedulers. create and the
 * constructor only store the providers. get reads one value from each provider and passes them to
 * newInstance, which calls the repository constructor.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferDetailedPersistenceEntity;

public final class PersonalOfferDetailedRepositoryImpl_Factory implements Factory<PersonalOfferDetailedRepositoryImpl> {
  /**
   * The strategy's request type is PersonalOfferDetailedRequest rather than the base
   * LoadDataRequest, matching the repository constructor.
   */
  private final Provider<IRemoteDataStrategy<PersonalOfferDetailedRequest, IPersonalOfferDetailedPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public PersonalOfferDetailedRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<PersonalOfferDetailedRequest, IPersonalOfferDetailedPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PersonalOfferDetailedRepositoryImpl get() {
    // Each call asks both providers again, strategy first and then schedulers, and constructs a
    // new repository.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static PersonalOfferDetailedRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<PersonalOfferDetailedRequest, IPersonalOfferDetailedPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new PersonalOfferDetailedRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static PersonalOfferDetailedRepositoryImpl newInstance(
      IRemoteDataStrategy<PersonalOfferDetailedRequest, IPersonalOfferDetailedPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new PersonalOfferDetailedRepositoryImpl(strategy, schedulers);
  }
}
