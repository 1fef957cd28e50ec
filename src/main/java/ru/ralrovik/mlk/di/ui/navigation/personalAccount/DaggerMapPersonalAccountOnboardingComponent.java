/*
 * Implements MapPersonalAccountOnboardingComponent by linking a graph of providers once and giving
 * a MapPersonalAccountOnboarding its personal-data presentation API. Builder collects the
 * NavigationController, AppProvider and three modules, and build() passes them to the private
 * constructor, which runs initialize to connect each provider to the factories it draws from. None
 * of these providers is scoped, so each get() asks its factory for a new object along with new
 * dependencies beneath it. inject sets a single field, wrapped in a Lazy, so nothing below it is
 * built until the map first calls get().
 */
package ru.ralrovik.mlk.di.ui.navigation.personalAccount;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.EsiaApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IdentificationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.personalaccount.MapPersonalAccountOnboarding;
import ru.ralrovik.mlk.ui.navigation.maps.personalaccount.MapPersonalAccountOnboarding_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapPersonalAccountOnboardingComponent implements MapPersonalAccountOnboardingComponent {
  /**
   * The value that inject hands out; it is assigned last in initialize because it needs the
   * personal-data dependency provider.
   */
  private Provider<FeaturePersonalDataPresentationApi> the$FeaturePersonalDataPresentationApi$Provider;

  /**
   * Assigned before the personal-data outer navigation provider because that factory takes it as
   * an input.
   */
  private Provider<FeatureShopsPresentationApi> the$FeatureShopsPresentationApi$Provider;

  private final DaggerMapPersonalAccountOnboardingComponent mapPersonalAccountOnboardingComponent = this;

  /**
   * Wraps the builder's NavigationController, so every get() returns that same instance rather
   * than a new one.
   */
  private Provider<NavigationController> navigationControllerProvider;

  /**
   * Not scoped: each get() yields its own FeatureRouterImpl over the one shared
   * NavigationController.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Profile data API made through ProfileModule from a ProfileTracker and a ProfileDataApiImpl; it
   * is an input to the shops, loader-config and personal-data providers.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already filled in default
   * modules and checked the required arguments.
   */
  private DaggerMapPersonalAccountOnboardingComponent(PersonalDataModule personalDataModuleParam,
      ProfileModule profileModuleParam, ShopsModule shopsModuleParam,
      NavigationController navigationControllerParam, AppProvider appProviderParam) {
    initialize(personalDataModuleParam, profileModuleParam, shopsModuleParam, navigationControllerParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider object it is given, so any provider used as an
   * input must be assigned on an earlier line, or the factory would hold null in its place. For
   * example, featureRouterImplProvider is set before the shops, personal-data outer navigation and
   * personal-data dependency factories that take it.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final PersonalDataModule personalDataModuleParam,
      final ProfileModule profileModuleParam, final ShopsModule shopsModuleParam,
      final NavigationController navigationControllerParam, final AppProvider appProviderParam) {
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // Factories for classes without inputs, such as FeatureTrackerDataApiImpl_Factory.create(),
    // are called again at each place they are used. The raw Provider casts let a provider of an
    // implementation class pass where a provider of an interface type is declared.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    // ShopsModule turns the dependency provider into a FeatureShopsPresentationApi; the module is
    // the builder's or its default.
    this.the$FeatureShopsPresentationApi$Provider =  ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, the$FeatureShopsPresentationApi$Provider);
    // LoaderConfig feeds AppConfigApiImpl, which in turn is one input to the personal-data
    // dependency provider.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.the$FeaturePersonalDataPresentationApi$Provider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);

  }

  /**
   * May be called for several maps; each gets its own Lazy, so their APIs are built and cached
   * separately.
   */
  @Override
  public void inject(MapPersonalAccountOnboarding map) {
    injectMapPersonalAccountOnboarding(map);
  }

  private MapPersonalAccountOnboarding injectMapPersonalAccountOnboarding(
      MapPersonalAccountOnboarding instance) {
    // DoubleCheck.lazy defers the whole provider chain until the map calls get(), then returns
    // that same value on later get() calls on this Lazy.
    MapPersonalAccountOnboarding_MembersInjector.injectFeaturePersonalData(instance, DoubleCheck.lazy(the$FeaturePersonalDataPresentationApi$Provider));
    return instance;
  }

  /**
   * Setters reject null with a NullPointerException from Preconditions.checkNotNull, and each
   * returns the builder so calls can chain; setting a value twice keeps the last one.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private NavigationController navigationController;

    private PersonalDataModule personalDataModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private Builder() {
    }

    /**
     * Only null-checks its argument and returns the builder; the module is neither stored nor
     * passed to the component. featuresModule and trackerModule behave the same way.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Modules left unset are replaced by new default instances. NavigationController and
     * AppProvider have no default: checkBuilderRequirement throws IllegalStateException if either
     * was never set.
     */
    public MapPersonalAccountOnboardingComponent build() {
      if (personalDataModule == null) {
        this.personalDataModule = new PersonalDataModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMapPersonalAccountOnboardingComponent(personalDataModule, profileModule, shopsModule, navigationController, appProvider);
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
