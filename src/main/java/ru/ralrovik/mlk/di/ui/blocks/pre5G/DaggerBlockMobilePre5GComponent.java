/*
 * Implements BlockMobilePre5GComponent by wiring each dependency by hand: inject passes the view
 * to injectBlockMobilePre5G, which builds a LoaderPre5G from a banner repository and a profile
 * data API. The banner chain runs DAO, then data strategy, then repository with the app's Rx
 * schedulers, while the profile chain runs tracker, then ProfileModule's binding. The Builder
 * collects the modules and the AppProvider, and build must run before any injection. No binding is
 * cached, so every inject call builds the whole chain again.
 */
package ru.ralrovik.mlk.di.ui.blocks.pre5G;

import dagger.internal.Preconditions;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule_GetBannerDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderPre5G;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePre5G;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePre5G_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerBlockMobilePre5GComponent implements BlockMobilePre5GComponent {
  private final DaggerBlockMobilePre5GComponent blockMobilePre5GComponent = this;

  private BannerModule bannerModule;

  private AppProvider appProvider;

  private LoadDataStrategyModule loadDataStrategyModule;

  private ProfileModule profileModule;

  /**
   * Reads the app database from AppProvider on every call; if provideAppDataBase returns null,
   * checkNotNullFromComponent throws NullPointerException here, before the DAO factory sees it.
   */
  private BannerDao getBannerDao() {
    return BannerModule_GetBannerDaoFactory.getBannerDao(bannerModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  /**
   * Combines the local DAO, a new remote service and mapper, and the load config from
   * LoadDataStrategyModule into the strategy that the repository reads banners through.
   */
  private BannerDataStrategy getBannerDataStrategy() {
    return new BannerDataStrategy(getBannerDao(), new BannerRemoteServiceImpl(), new BannerMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * The repository also takes the app-wide Rx schedulers, which are null-checked the same way as
   * the database.
   */
  private BannerRepositoryImpl getBannerRepositoryImpl() {
    return new BannerRepositoryImpl(getBannerDataStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * Builds a fresh tracker over a fresh tracker data API each time, so nothing here is shared
   * between calls.
   */
  private ProfileTracker getProfileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  /**
   * ProfileModule decides which object is returned as FeatureProfileDataApi, given the tracker and
   * a new ProfileDataApiImpl.
   */
  private FeatureProfileDataApi getFeatureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, getProfileTracker(), new ProfileDataApiImpl());
  }

  /**
   * Both inputs are built on each call, so loaders from separate inject calls never share a
   * repository or strategy object.
   */
  private LoaderPre5G getLoaderPre5G() {
    return new LoaderPre5G(getBannerRepositoryImpl(), getFeatureProfileDataApi());
  }

  /**
   * Sets the view's loader through its members injector and returns the same instance it was
   * given.
   */
  private BlockMobilePre5G injectBlockMobilePre5G(BlockMobilePre5G instance) {
    BlockMobilePre5G_MembersInjector.injectLoader(instance, getLoaderPre5G());
    return instance;
  }

  /**
   * Reached only from Builder.build, which has already filled in default modules and checked
   * appProvider, so none of these fields is null.
   */
  private DaggerBlockMobilePre5GComponent(BannerModule bannerModuleParam,
      ProfileModule profileModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.bannerModule = bannerModuleParam;
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.profileModule = profileModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call gives the view a newly built loader, replacing any loader set before.
   */
  @Override
  public void inject(BlockMobilePre5G view) {
    injectBlockMobilePre5G(view);
  }

  /**
   * Collects the constructor arguments. Each setter rejects null with NullPointerException, so a
   * module can be left out but not set to null.
   */
  public static final class Builder {
    private BannerModule bannerModule;

    private ProfileModule profileModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Takes the module only to reject null. The value is not stored, so nothing this component
     * builds reads it, and the same holds for the other four deprecated setters.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Modules left unset get a default instance. The AppProvider has no default: if appProvider
     * was never called, checkBuilderRequirement throws IllegalStateException before any component
     * exists.
     */
    public BlockMobilePre5GComponent build() {
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockMobilePre5GComponent(bannerModule, profileModule, loadDataStrategyModule, appProvider);
    }
  }
}
