/*
 * Dagger factory that constructs WidgetTariffRepositoryImpl from four providers: the tariff
 * request strategy, the MegaPowers request strategy, the local delete strategy and
 * RoomRxSchedulers. The providers are stored at construction and only queried in get(), which
 * resolves all four and forwards them to newInstance, so each get() produces a new repository.
 * create is a static shortcut to the constructor, and newInstance builds a repository directly
 * from dependencies that are already resolved.
 */
package ru.ralrovik.mlk.storage.repository.widget_tariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public final class WidgetTariffRepositoryImpl_Factory implements Factory<WidgetTariffRepositoryImpl> {
  /**
   * Providers are held rather than instances, so dependencies are resolved when get() runs, not
   * when the factory is built.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, IWidgetTariffPersistenceEntity>> tariffsStrategyProvider;

  private final Provider<IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity>> megapowerStrategyProvider;

  private final Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity>> tariffDeleteStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  /**
   * A null provider passed here fails only later, when get() calls get() on it.
   */
  public WidgetTariffRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IWidgetTariffPersistenceEntity>> tariffsStrategyProvider,
      Provider<IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity>> megapowerStrategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity>> tariffDeleteStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.tariffsStrategyProvider = tariffsStrategyProvider;
    this.megapowerStrategyProvider = megapowerStrategyProvider;
    this.tariffDeleteStrategyProvider = tariffDeleteStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WidgetTariffRepositoryImpl get() {
    // The argument order must match the WidgetTariffRepositoryImpl constructor; the two
    // IRequestDataStrategy parameters are told apart only by their type arguments.
    return newInstance(tariffsStrategyProvider.get(), megapowerStrategyProvider.get(), tariffDeleteStrategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without resolving any of them.
   */
  public static WidgetTariffRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IWidgetTariffPersistenceEntity>> tariffsStrategyProvider,
      Provider<IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity>> megapowerStrategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity>> tariffDeleteStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new WidgetTariffRepositoryImpl_Factory(tariffsStrategyProvider, megapowerStrategyProvider, tariffDeleteStrategyProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely, so a repository can be built from objects the caller already
   * holds.
   */
  public static WidgetTariffRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IWidgetTariffPersistenceEntity> tariffsStrategy,
      IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> megapowerStrategy,
      ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity> tariffDeleteStrategy,
      RoomRxSchedulers schedulers) {
    return new WidgetTariffRepositoryImpl(tariffsStrategy, megapowerStrategy, tariffDeleteStrategy, schedulers);
  }
}
