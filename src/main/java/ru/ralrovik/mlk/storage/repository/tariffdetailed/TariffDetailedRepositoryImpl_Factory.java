/*
 * Creates TariffDetailedRepositoryImpl for Dagger and holds one Provider for each constructor
 * argument: the tariff, alerts, banner and mega powers strategies and the Room schedulers. On each
 * call, get reads every provider in the order of the constructor's parameters and builds a new
 * repository through newInstance. create is the static entry point that wraps the providers in a
 * factory. No value is cached here, so any sharing comes from the providers.
 */
package ru.ralrovik.mlk.storage.repository.tariffdetailed;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public final class TariffDetailedRepositoryImpl_Factory implements Factory<TariffDetailedRepositoryImpl> {
  /**
   * The provider types keep the full generic strategy signature, because Dagger tells the four
   * IRequestDataStrategy bindings apart only by their type arguments.
   */
  private final Provider<IRequestDataStrategy<TariffDetailedRequest, ITariffPersistenceEntity>> tariffsStrategyProvider;

  private final Provider<IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity>> alertsStrategyProvider;

  private final Provider<IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity>> bannerStrategyProvider;

  private final Provider<IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity>> megapowerStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public TariffDetailedRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<TariffDetailedRequest, ITariffPersistenceEntity>> tariffsStrategyProvider,
      Provider<IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity>> alertsStrategyProvider,
      Provider<IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity>> bannerStrategyProvider,
      Provider<IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity>> megapowerStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.tariffsStrategyProvider = tariffsStrategyProvider;
    this.alertsStrategyProvider = alertsStrategyProvider;
    this.bannerStrategyProvider = bannerStrategyProvider;
    this.megapowerStrategyProvider = megapowerStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call reads all five providers again, in the order of the repository constructor's
   * parameters, and then builds a new repository. Calling get twice gives two distinct
   * repositories.
   */
  @Override
  public TariffDetailedRepositoryImpl get() {
    return newInstance(tariffsStrategyProvider.get(), alertsStrategyProvider.get(), bannerStrategyProvider.get(), megapowerStrategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the five providers, and no provider is read until get is called.
   */
  public static TariffDetailedRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<TariffDetailedRequest, ITariffPersistenceEntity>> tariffsStrategyProvider,
      Provider<IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity>> alertsStrategyProvider,
      Provider<IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity>> bannerStrategyProvider,
      Provider<IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity>> megapowerStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new TariffDetailedRepositoryImpl_Factory(tariffsStrategyProvider, alertsStrategyProvider, bannerStrategyProvider, megapowerStrategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository from values that are already resolved, with the arguments in the same
   * order as the repository constructor, which is what get relies on.
   */
  public static TariffDetailedRepositoryImpl newInstance(
      IRequestDataStrategy<TariffDetailedRequest, ITariffPersistenceEntity> tariffsStrategy,
      IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity> alertsStrategy,
      IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity> bannerStrategy,
      IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> megapowerStrategy,
      RoomRxSchedulers schedulers) {
    return new TariffDetailedRepositoryImpl(tariffsStrategy, alertsStrategy, bannerStrategy, megapowerStrategy, schedulers);
  }
}
