/*
 * Dagger factory that builds PartnerOffersRepositoryImpl. It holds providers for the strategy and
 * the schedulers, and each get call reads a current value from both and passes them to the
 * constructor through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;

public final class PartnerOffersRepositoryImpl_Factory implements Factory<PartnerOffersRepositoryImpl> {
  /**
   * Read on every get call, so which strategy instance a repository receives depends on this
   * provider's own scoping.
   */
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IPartnerOffersPersistenceEntity>>
      strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public PartnerOffersRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IPartnerOffersPersistenceEntity>>
          strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns a new repository on each call, reading the strategy provider first and then the
   * schedulers provider, in constructor order.
   */
  @Override
  public PartnerOffersRepositoryImpl get() {
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Wraps the two providers in a new factory on every call; unlike the parameterless mapper
   * factories, no shared instance is kept.
   */
  public static PartnerOffersRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IPartnerOffersPersistenceEntity>>
          strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new PartnerOffersRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository directly from ready values, bypassing the providers.
   */
  public static PartnerOffersRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IPartnerOffersPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new PartnerOffersRepositoryImpl(strategy, schedulers);
  }
}
