/*
 * Builds the tariff block's object graph with Dagger and fills the fields of a BlockTariffImpl.
 * The builder takes a required dependency provider that supplies app-level services and an
 * optional repository module. Construction wires a chain of Provider objects: the context feeds
 * the database and DAO, those feed a detailed-tariff strategy, the strategy and the Room
 * schedulers feed a repository, and the repository feeds the current-tariff loader. inject then
 * hands services from the dependency provider straight to the block, and hands the two loaders
 * over as a Provider and a Lazy. No provider in the chain is wrapped in a caching provider by this
 * component.
 */
package ru.quararo.tariffs.di.ui.blocks.tariff;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffRepositoryModule;
import ru.quararo.tariffs.di.TariffRepositoryModule_ProvideDaoFactory;
import ru.quararo.tariffs.di.TariffRepositoryModule_ProvideDataBaseFactory;
import ru.quararo.tariffs.logic.loaders.LoaderTariffCurrent;
import ru.quararo.tariffs.logic.loaders.LoaderTariffCurrent_Factory;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailed;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailed_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.storage.repository.TariffDetailedRepositoryImpl;
import ru.quararo.tariffs.storage.repository.TariffDetailedRepositoryImpl_Factory;
import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao;
import ru.quararo.tariffs.storage.repository.mappers.TariffDetailedMapper;
import ru.quararo.tariffs.storage.repository.mappers.TariffDetailedMapper_Factory;
import ru.quararo.tariffs.storage.repository.remote.TariffDetailedRemoteServiceImpl;
import ru.quararo.tariffs.storage.repository.remote.TariffDetailedRemoteServiceImpl_Factory;
import ru.quararo.tariffs.storage.repository.strategies.TariffDetailedStrategy;
import ru.quararo.tariffs.storage.repository.strategies.TariffDetailedStrategy_Factory;
import ru.quararo.tariffs.ui.blocks.BlockTariffImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffImpl_MembersInjector;

/**
 * The constructor is private, so instances come only from Builder.build, which has already checked
 * the dependency provider.
 */
public final class DaggerBlockTariffComponent implements BlockTariffComponent {
  private final BlockTariffDependencyProvider blockTariffDependencyProvider;

  private final DaggerBlockTariffComponent blockTariffComponent = this;

  /**
   * Every Provider field below is assigned once, inside initialize, and is not reassigned
   * afterwards.
   */
  private Provider<Context> appContextProvider;

  private Provider<TariffDataBase> provideDataBaseProvider;

  private Provider<TariffDetailedDao> provideDaoProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<TariffDetailedMapper> tariffDetailedMapperProvider;

  private Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private Provider<TariffDetailedStrategy> tariffDetailedStrategyProvider;

  private Provider<TariffDetailedRemoteServiceImpl> tariffDetailedRemoteServiceImplProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<TariffDetailedRepositoryImpl> tariffDetailedRepositoryImplProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<AlertsApi> alertsApiProvider;

  private Provider<BannerApi> bannerApiProvider;

  private Provider<LoaderTariffCurrent> loaderTariffCurrentProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<LoaderTariffDetailed> loaderTariffDetailedProvider;

  private DaggerBlockTariffComponent(
      TariffRepositoryModule tariffRepositoryModuleParam,
      BlockTariffDependencyProvider blockTariffDependencyProviderParam) {
    this.blockTariffDependencyProvider = blockTariffDependencyProviderParam;
    // initialize runs inside the constructor, so every provider field is set before inject can be
    // called.
    initialize(tariffRepositoryModuleParam, blockTariffDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Raw casts bind implementation providers to the interface types the factories expect.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final TariffRepositoryModule tariffRepositoryModuleParam,
      final BlockTariffDependencyProvider blockTariffDependencyProviderParam) {
    this.appContextProvider = new AppContextProvider(blockTariffDependencyProviderParam);
    // The database provider and the DAO provider both use the same module instance, which is
    // either the one passed to the builder or a fresh default one.
    this.provideDataBaseProvider = TariffRepositoryModule_ProvideDataBaseFactory.create(tariffRepositoryModuleParam, appContextProvider);
    this.provideDaoProvider = TariffRepositoryModule_ProvideDaoFactory.create(tariffRepositoryModuleParam, provideDataBaseProvider);
    // One dataApiProvider instance is shared by the remote service, DataTariff and the detailed
    // loader.
    this.dataApiProvider = new DataApiProvider(blockTariffDependencyProviderParam);
    this.tariffDetailedRemoteServiceImplProvider = TariffDetailedRemoteServiceImpl_Factory.create(dataApiProvider);
    this.apiConfigProvider = new ApiConfigProviderDelegate(blockTariffDependencyProviderParam);
    this.tariffDetailedMapperProvider = TariffDetailedMapper_Factory.create(apiConfigProvider);
    this.loadDataStrategySettingsProvider = new LoadDataStrategySettingsProvider(blockTariffDependencyProviderParam);
    // The strategy gets the DAO, the remote service, the mapper and the load settings; the raw
    // cast passes the implementation provider where the factory's parameter type differs.
    this.tariffDetailedStrategyProvider = TariffDetailedStrategy_Factory.create(provideDaoProvider, (Provider) tariffDetailedRemoteServiceImplProvider, tariffDetailedMapperProvider, loadDataStrategySettingsProvider);
    // The same database provider feeds both the DAO and the schedulers, so both are built from
    // whatever database the module returns on each get.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) provideDataBaseProvider);
    this.tariffDetailedRepositoryImplProvider = TariffDetailedRepositoryImpl_Factory.create((Provider) tariffDetailedStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.profileDataApiProvider = new ProfileDataApiProvider(blockTariffDependencyProviderParam);
    this.alertsApiProvider = new AlertsApiProvider(blockTariffDependencyProviderParam);
    this.bannerApiProvider = new BannerApiProvider(blockTariffDependencyProviderParam);
    // The current-tariff loader reaches tariff data only through the repository chain, and also
    // receives the profile, config, alerts and banner services.
    this.loaderTariffCurrentProvider = LoaderTariffCurrent_Factory.create((Provider) tariffDetailedRepositoryImplProvider, profileDataApiProvider, apiConfigProvider, alertsApiProvider, bannerApiProvider);
    this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
    // Unlike the current-tariff loader, the detailed loader bypasses the repository and strategy
    // and uses the data API and DataTariff directly.
    this.loaderTariffDetailedProvider = LoaderTariffDetailed_Factory.create(profileDataApiProvider, dataApiProvider, apiConfigProvider, dataTariffProvider);
  }

  /**
   * Fills the instance's fields in a fixed sequence and returns the same object. Each value taken
   * from the dependency provider goes through checkNotNullFromComponent, which throws
   * NullPointerException if the provider returns null. That failure can stop the sequence partway
   * and leave later fields unset. No loader object is created here: the current loader is passed
   * as its Provider, and the detailed loader as a Lazy.
   */
  private BlockTariffImpl injectBlockTariffImpl(BlockTariffImpl instance) {
    BlockTariffImpl_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.trackerApi()));
    BlockTariffImpl_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.profileDataApi()));
    BlockTariffImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.imagesApi()));
    // Passing the Provider itself means each get on it runs the whole factory chain again, since
    // nothing in that chain is cached by this component.
    BlockTariffImpl_MembersInjector.injectLoaderTariffCurrent(instance, loaderTariffCurrentProvider);
    // DoubleCheck.lazy builds the detailed loader on the first get and returns that same object
    // afterwards. A new Lazy is made on every inject call, so two injected blocks never share a
    // detailed loader.
    BlockTariffImpl_MembersInjector.injectLoaderTariffDetailed(instance, DoubleCheck.lazy(loaderTariffDetailedProvider));
    BlockTariffImpl_MembersInjector.injectMegaPowerApi(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.megaPowerApi()));
    BlockTariffImpl_MembersInjector.injectBlockTariffConfigOptionsB2bDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.blockTariffConfigOptionsB2bDependencyProvider()));
    BlockTariffImpl_MembersInjector.injectBlockTariffDetailsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.blockTariffDetailsDependencyProvider()));
    BlockTariffImpl_MembersInjector.injectBlockTariffDetailsGroupDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.blockTariffDetailsGroupDependencyProvider()));
    BlockTariffImpl_MembersInjector.injectBlockTariffConfigurationsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.blockTariffConfigurationsDependencyProvider()));
    BlockTariffImpl_MembersInjector.injectBlockTariffCostAlternativeDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.blockTariffCostAlternativeDependencyProvider()));
    BlockTariffImpl_MembersInjector.injectBlockTariffConfigOptionsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.blockTariffConfigOptionsDependencyProvider()));
    return instance;
  }

  @Override
  public void inject(BlockTariffImpl blockTariffImpl) {
    // This can be called for several BlockTariffImpl instances; the provider graph stays shared
    // while each call creates its own Lazy.
    injectBlockTariffImpl(blockTariffImpl);
  }

  /**
   * Collects the two inputs for the component; each setter rejects null at once and returns the
   * builder so calls can be chained.
   */
  public static final class Builder {
    private TariffRepositoryModule tariffRepositoryModule;

    private BlockTariffDependencyProvider blockTariffDependencyProvider;

    private Builder() {
    }

    public Builder blockTariffDependencyProvider(
        BlockTariffDependencyProvider blockTariffDependencyProvider) {
      // checkNotNull throws NullPointerException here, so a null argument fails at the setter
      // rather than later in build.
      this.blockTariffDependencyProvider = Preconditions.checkNotNull(blockTariffDependencyProvider);
      return this;
    }

    public Builder tariffRepositoryModule(TariffRepositoryModule tariffRepositoryModule) {
      this.tariffRepositoryModule = Preconditions.checkNotNull(tariffRepositoryModule);
      return this;
    }

    public BlockTariffComponent build() {
      // The repository module is optional; when it is not set, a default instance is built with
      // its no-argument constructor.
      if (tariffRepositoryModule == null) {
        this.tariffRepositoryModule = new TariffRepositoryModule();
      }
      // The dependency provider is mandatory; checkBuilderRequirement throws IllegalStateException
      // naming BlockTariffDependencyProvider when it was never set.
      Preconditions.checkBuilderRequirement(blockTariffDependencyProvider, BlockTariffDependencyProvider.class);
      return new DaggerBlockTariffComponent(tariffRepositoryModule, blockTariffDependencyProvider);
    }
  }

  /**
   * Adapts one accessor of the dependency provider to the Provider interface; each get calls the
   * accessor again and rejects a null result.
   */
  private static final class ApiConfigProviderDelegate implements Provider<ApiConfigProvider> {
    private final BlockTariffDependencyProvider blockTariffDependencyProvider;

    ApiConfigProviderDelegate(BlockTariffDependencyProvider blockTariffDependencyProviderParam) {
      this.blockTariffDependencyProvider = blockTariffDependencyProviderParam;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.apiConfigProvider());
    }
  }

  /**
   * Nothing is cached here, so each consumer that calls get on this provider receives whatever
   * dataApi returns at that moment.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final BlockTariffDependencyProvider blockTariffDependencyProvider;

    DataApiProvider(BlockTariffDependencyProvider blockTariffDependencyProviderParam) {
      this.blockTariffDependencyProvider = blockTariffDependencyProviderParam;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.dataApi());
    }
  }

  /**
   * Used only by the current-tariff loader, whose factory receives this provider.
   */
  private static final class AlertsApiProvider implements Provider<AlertsApi> {
    private final BlockTariffDependencyProvider blockTariffDependencyProvider;

    AlertsApiProvider(BlockTariffDependencyProvider blockTariffDependencyProviderParam) {
      this.blockTariffDependencyProvider = blockTariffDependencyProviderParam;
    }

    @Override
    public AlertsApi get() {
      return Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.alertsApi());
    }
  }

  /**
   * Supplies the Android context that the database factory receives; a null context fails here,
   * when the database provider's get is first called, rather than at build time.
   */
  private static final class AppContextProvider implements Provider<Context> {
    private final BlockTariffDependencyProvider blockTariffDependencyProvider;

    AppContextProvider(BlockTariffDependencyProvider blockTariffDependencyProviderParam) {
      this.blockTariffDependencyProvider = blockTariffDependencyProviderParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.appContext());
    }
  }

  /**
   * The load settings reach only the detailed-tariff strategy.
   */
  private static final class LoadDataStrategySettingsProvider implements Provider<LoadDataStrategySettings> {
    private final BlockTariffDependencyProvider blockTariffDependencyProvider;

    LoadDataStrategySettingsProvider(
        BlockTariffDependencyProvider blockTariffDependencyProviderParam) {
      this.blockTariffDependencyProvider = blockTariffDependencyProviderParam;
    }

    @Override
    public LoadDataStrategySettings get() {
      return Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.loadDataStrategySettings());
    }
  }

  /**
   * The same profileDataApi accessor is also read directly during inject, so the block and both
   * loaders each ask for it separately.
   */
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final BlockTariffDependencyProvider blockTariffDependencyProvider;

    ProfileDataApiProvider(BlockTariffDependencyProvider blockTariffDependencyProviderParam) {
      this.blockTariffDependencyProvider = blockTariffDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.profileDataApi());
    }
  }

  /**
   * Feeds only the current-tariff loader; like the other delegates, get throws
   * NullPointerException when bannerApi returns null.
   */
  private static final class BannerApiProvider implements Provider<BannerApi> {
    private final BlockTariffDependencyProvider blockTariffDependencyProvider;

    BannerApiProvider(BlockTariffDependencyProvider blockTariffDependencyProviderParam) {
      this.blockTariffDependencyProvider = blockTariffDependencyProviderParam;
    }

    @Override
    public BannerApi get() {
      return Preconditions.checkNotNullFromComponent(blockTariffDependencyProvider.bannerApi());
    }
  }
}
