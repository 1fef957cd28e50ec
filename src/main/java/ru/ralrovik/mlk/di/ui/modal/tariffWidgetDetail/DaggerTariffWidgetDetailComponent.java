/*
 * Builds the object graph for the tariff widget detail modal and fills its two loader fields. The
 * Builder collects an AppProvider and two optional modules, the constructor prepares a cached DAO
 * provider, and inject assembles both loaders on demand. Profile APIs, trackers, strategies and
 * the repository are created fresh on each request. The DAO is created once per component and
 * shared by every strategy built from it. The database and the Rx schedulers come from the
 * AppProvider.
 */
package ru.ralrovik.mlk.di.ui.modal.tariffWidgetDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariffWidgetDetails.TariffWidgetDetailsModule;
import ru.ralrovik.mlk.di.storage.repository.tariffWidgetDetails.TariffWidgetDetailsModule_GetDaoFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffWidgetBadgeRequest;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffWidgetDetails;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariffWidgetDetails.TariffWidgetDetailsMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariffWidgetDetails.TariffWidgetDetailsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails.TariffWidgetDetailsLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails.TariffWidgetDetailsStrategy;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsRepositoryImpl;
import ru.ralrovik.mlk.ui.modals.ModalTariffWidgetDetail;
import ru.ralrovik.mlk.ui.modals.ModalTariffWidgetDetail_MembersInjector;

public final class DaggerTariffWidgetDetailComponent implements TariffWidgetDetailComponent {
  private final DaggerTariffWidgetDetailComponent component = this;

  private Provider<AppDataBase> appDataBaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the DAO and every later call on this
   * component returns that same instance; the local and remote-backed strategies therefore share
   * one DAO.
   */
  private Provider<TariffWidgetDetailsDao> getDaoProvider;

  private final AppProvider appProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final ProfileModule profileModule;

  private DaggerTariffWidgetDetailComponent(ProfileModule profileModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.profileModule = profileModuleParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    // Providers are set up during construction, so they already exist whenever inject is first
    // called; the factory methods below read the fields assigned above.
    initialize(profileModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new FeatureProfileDataApi with its own ProfileTracker and
   * ProfileDataApiImpl. The two loaders injected into one modal therefore each receive a separate
   * instance.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private void initialize(final ProfileModule profileModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    // This provider asks the AppProvider again on every get(). It is only read through the
    // DoubleCheck wrapper, though, so the database is fetched just once, when the DAO is first
    // built.
    this.appDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    this.getDaoProvider = DoubleCheck.provider(TariffWidgetDetailsModule_GetDaoFactory.create(appDataBaseProvider));
  }

  /**
   * The detail loader is injected before the badge loader. The same modal instance is returned,
   * unchanged apart from those two fields.
   */
  private ModalTariffWidgetDetail injectModalTariffWidgetDetail(ModalTariffWidgetDetail instance) {
    ModalTariffWidgetDetail_MembersInjector.injectLoader(instance, loaderTariffWidgetDetails());
    ModalTariffWidgetDetail_MembersInjector.injectBadgeLoader(instance, loaderTariffWidgetBadgeRequest());
    return instance;
  }

  private LoaderTariffWidgetBadgeRequest loaderTariffWidgetBadgeRequest() {
    return new LoaderTariffWidgetBadgeRequest(featureProfileDataApi(), new DataApiImpl());
  }

  private LoaderTariffWidgetDetails loaderTariffWidgetDetails() {
    return new LoaderTariffWidgetDetails(featureProfileDataApi(), tariffWidgetDetailsRepositoryImpl());
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  private TariffWidgetDetailsLocalStrategy tariffWidgetDetailsLocalStrategy() {
    return new TariffWidgetDetailsLocalStrategy(getDaoProvider.get());
  }

  private TariffWidgetDetailsRepositoryImpl tariffWidgetDetailsRepositoryImpl() {
    // The repository combines the remote-backed strategy and the local strategy, which both hold
    // the same cached DAO. The schedulers come from the AppProvider, and a null value throws
    // NullPointerException here rather than failing later.
    return new TariffWidgetDetailsRepositoryImpl(tariffWidgetDetailsStrategy(), tariffWidgetDetailsLocalStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private TariffWidgetDetailsStrategy tariffWidgetDetailsStrategy() {
    // The strategy pairs the shared DAO with a new remote service and mapper. Its config comes
    // from the LoadDataStrategyModule held by this component, which is a default instance when the
    // builder was given none.
    return new TariffWidgetDetailsStrategy(getDaoProvider.get(), new TariffWidgetDetailsRemoteServiceImpl(), new TariffWidgetDetailsMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  @Override
  public void inject(ModalTariffWidgetDetail dialog) {
    injectModalTariffWidgetDetail(dialog);
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Throws NullPointerException if the AppProvider returns a null database, so the DAO factory
      // never receives null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * These deprecated setters only reject null and then discard the module. The component keeps
     * no instance of it, and omitting the call changes nothing.
     */
    @Deprecated
    public Builder tariffWidgetDetailsModule(TariffWidgetDetailsModule tariffWidgetDetailsModule) {
      Preconditions.checkNotNull(tariffWidgetDetailsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * A missing profile or load-data-strategy module is replaced with a new default instance. The
     * AppProvider has no default, so build throws IllegalStateException when appProvider(...) was
     * never called.
     */
    public TariffWidgetDetailComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerTariffWidgetDetailComponent(profileModule, loadDataStrategyModule, appProvider);
    }
  }
}
