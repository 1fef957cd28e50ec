/*
 * Dagger factory for MegaPowersTariffPersonalOfferRepositoryImpl, holding one provider for the
 * personal offer strategy and one for RoomRxSchedulers. get reads each provider once per call,
 * strategy first and then schedulers, and hands both values to newInstance, which calls the
 * constructor. The static create builds the factory from those providers. newInstance builds the
 * repository directly from the two values.
 */
package ru.ralrovik.mlk.storage.repository.tariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferPersistenceEntity;

public final class MegaPowersTariffPersonalOfferRepositoryImpl_Factory
    implements Factory<MegaPowersTariffPersonalOfferRepositoryImpl> {
  /**
   * The full generic signature means the bound strategy must serve
   * MegaPowersTariffPersonalOfferRequest and IMegaPowersTariffPersonalOfferPersistenceEntity.
   */
  private final Provider<IRequestDataStrategy<MegaPowersTariffPersonalOfferRequest, IMegaPowersTariffPersonalOfferPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MegaPowersTariffPersonalOfferRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<MegaPowersTariffPersonalOfferRequest, IMegaPowersTariffPersonalOfferPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MegaPowersTariffPersonalOfferRepositoryImpl get() {
    // A new repository is created on every get call. Any sharing across calls comes from scoping
    // elsewhere, not from this factory.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static MegaPowersTariffPersonalOfferRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<MegaPowersTariffPersonalOfferRequest, IMegaPowersTariffPersonalOfferPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MegaPowersTariffPersonalOfferRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static MegaPowersTariffPersonalOfferRepositoryImpl newInstance(
      IRequestDataStrategy<MegaPowersTariffPersonalOfferRequest, IMegaPowersTariffPersonalOfferPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new MegaPowersTariffPersonalOfferRepositoryImpl(strategy, schedulers);
  }
}
