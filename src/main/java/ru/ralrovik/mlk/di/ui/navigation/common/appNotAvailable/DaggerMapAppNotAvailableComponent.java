/*
 * Builds the object graph that hands a MapAppNotAvailable screen its auth presentation API. The
 * Builder collects modules and a required NavigationController and fills in default modules for
 * any left unset. The constructor then calls initialize once, which wires a chain of providers for
 * the router, FAQ, shops, outer-navigation and OTP pieces. Each inject call builds a new
 * AuthDependencyProviderImpl whose collaborators are mostly lazy handles over those providers, so
 * nothing behind them is created until first asked for. Modules passed to the deprecated builder
 * methods are only null-checked and then dropped, because no provider here reads them.
 */
package ru.ralrovik.mlk.di.ui.navigation.common.appNotAvailable;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.otp.FeatureOtpDataApiImpl_Factory;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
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
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapAppNotAvailable;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapAppNotAvailable_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The raw (Provider) casts in initialize and in the lazy helpers pass providers between differing
 * generic types, which needs these warnings suppressed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapAppNotAvailableComponent implements MapAppNotAvailableComponent {
  private final DaggerMapAppNotAvailableComponent mapAppNotAvailableComponent = this;

  // Wraps the controller given to the Builder; InstanceFactory returns that same controller object
  // on every get().
  private Provider<NavigationController> navigationControllerProvider;

  // Feeds the FAQ, shops, auth outer-navigation and auth dependency paths, and is not memoized
  // here.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  // The suffix 2 only separates the OTP presentation provider from the FAQ one of the same base
  // name.
  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  // Kept as a field because featureProfileDataApi calls the module directly on each injection
  // instead of going through bindProfileDataApiProvider.
  private final ProfileModule profileModule;

  // Read by featureAuthPresentationApi on every injection, which is why the constructor stores it
  // beyond initialize.
  private final AuthModule authModule;

  private DaggerMapAppNotAvailableComponent(
      AuthModule authModuleParam,
      ProfileModule profileModuleParam,
      ShopsModule shopsModuleParam,
      FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      OtpModule otpModuleParam,
      NavigationController navigationControllerParam) {
    this.profileModule = profileModuleParam;
    this.authModule = authModuleParam;
    initialize(authModuleParam, profileModuleParam, shopsModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, navigationControllerParam);
  }

  // Entry point for building the component; MapAppNotAvailableComponent.create uses it with only
  // the controller set.
  public static Builder builder() {
    return new Builder();
  }

  // Statement order matters because most providers take earlier ones as inputs. The router
  // provider must exist before the FAQ, shops and auth outer-navigation providers, and the FAQ and
  // shops API providers must exist before authOuterNavigationImplProvider. Moving a line above one
  // of its inputs would pass a null field into a factory.
  private void initialize(final AuthModule authModuleParam,
      final ProfileModule profileModuleParam, final ShopsModule shopsModuleParam,
      final FaqModule faqModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final OtpModule otpModuleParam, final NavigationController navigationControllerParam) {
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The tracker gets its own tracker data API factory; it shares no instance with the other
    // FeatureTrackerDataApiImpl factories created below.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The profile data API goes through ProfileModule's binding method, combining the tracker
    // provider with a profile data API factory.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Shops dependencies reuse the shared router, the profile data API provider and the shops
    // outer navigation created just above, plus fresh factories for the rest.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth outer navigation can route to FAQ and shops, so it takes the router together with both
    // presentation API providers built above.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    // The OTP chain takes no earlier field, so it could sit anywhere in this method; only its
    // result is used later, through the lazy handle in authDependencyProviderImpl.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
  }

  @Override
  public void inject(MapAppNotAvailable map) {
    injectMapAppNotAvailable(map);
  }

  private MapAppNotAvailable injectMapAppNotAvailable(MapAppNotAvailable instance) {
    // Only the featureAuth member is injected, and its value is built again on each call, so two
    // injections never share an auth API instance.
    MapAppNotAvailable_MembersInjector.injectFeatureAuth(instance, featureAuthPresentationApi());
    return instance;
  }

  private FeatureAuthPresentationApi featureAuthPresentationApi() {
    // Uses the static module-method path with the stored authModule, so the dependency provider is
    // created eagerly at injection time.
    return AuthModule_ProvidePresentationApiFactory.providePresentationApi(authModule, authDependencyProviderImpl());
  }

  private AuthDependencyProviderImpl authDependencyProviderImpl() {
    // Each DoubleCheck.lazy computes its value on the first get() and caches it inside that Lazy
    // only. A new set of Lazies is made per call, so caching does not span injections. The base
    // provider argument is built eagerly, unlike the rest.
    return new AuthDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy((Provider) authOuterNavigationImplProvider), authDependencyProviderBaseImpl(), DoubleCheck.lazy(providePresentationApiProvider2), DoubleCheck.lazy((Provider) FeatureOtpDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()));
  }

  private AuthDependencyProviderBaseImpl authDependencyProviderBaseImpl() {
    // The profile data API is resolved at once, while app config, API config, shared-preference
    // storage and tracker are deferred behind Lazies.
    return new AuthDependencyProviderBaseImpl(featureProfileDataApi(), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()));
  }

  private FeatureProfileDataApi featureProfileDataApi() {
    // Builds its own profile data API with a new tracker and a new ProfileDataApiImpl, so the auth
    // path does not reuse what bindProfileDataApiProvider hands to FAQ and shops.
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  // Setters reject null via checkNotNull and return the builder for chaining; a setter left
  // uncalled lets build supply a default module.
  public static final class Builder {
    private AuthModule authModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private NavigationController navigationController;

    private Builder() {
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * The module is accepted only for null-checking and is not stored; the same holds for the
     * other deprecated setters below.
     */
    @Deprecated
    public Builder mapAppNotAvailableModule(MapAppNotAvailableModule mapAppNotAvailableModule) {
      Preconditions.checkNotNull(mapAppNotAvailableModule);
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
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Each missing module is created with its no-argument constructor, so a component built with
     * only the controller still has all six modules.
     */
    public MapAppNotAvailableComponent build() {
      if(authModule == null) {
        this.authModule = new AuthModule();
      }
      if(profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if(shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if(faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if(loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if(otpModule == null) {
        this.otpModule = new OtpModule();
      }
      // The controller has no default; checkBuilderRequirement throws an IllegalStateException
      // when navigationController was never called.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAppNotAvailableComponent(authModule, profileModule, shopsModule, faqModule, loadDataStrategyModule, otpModule, navigationController);
    }
  }
}
