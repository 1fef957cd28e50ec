/*
 * Builds the object graph that gives a MapLogout its auth presentation API. The Builder collects
 * optional modules and the required NavigationController, default-constructs any module left
 * unset, and passes them all to the private constructor. The constructor runs initialize once,
 * which chains providers in dependency order: the controller feeds the feature router; the router
 * and a shared profile data API feed the FAQ, shops and auth providers; OTP feeds auth last.
 * inject then hands the finished auth provider to MapLogout's member injector.
 */
package ru.ralrovik.mlk.di.ui.navigation.common.logout;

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
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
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
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The raw (Provider) casts in initialize widen implementation factories to the provider types the
 * receiving factories expect, which needs these suppressions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapLogoutComponent implements MapLogoutComponent {
  // Each provider field is assigned once in initialize. Only authPresentationApiProvider is read
  // after that, by injectMapLogout; the rest only link the chain.
  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FeatureFaqPresentationApi> faqPresentationApiProvider;

  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<FeatureOtpPresentationApi> otpPresentationApiProvider;

  private Provider<FeatureAuthPresentationApi> authPresentationApiProvider;

  private final DaggerMapLogoutComponent mapLogoutComponent = this;

  // Only Builder.build calls this, and by then every module argument is non-null because build
  // fills in defaults.
  private DaggerMapLogoutComponent(AuthModule authModuleParam,
      ProfileModule profileModuleParam, ShopsModule shopsModuleParam, FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam,
      NavigationController navigationControllerParam) {

    initialize(authModuleParam, profileModuleParam, shopsModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AuthModule authModuleParam, final ProfileModule profileModuleParam,
      final ShopsModule shopsModuleParam, final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final OtpModule otpModuleParam,
      final NavigationController navigationControllerParam) {
    // Wraps the caller's controller so every get returns that same object; it is the root the
    // whole graph hangs from.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // The router is created before every dependency provider below because each of them takes
    // featureRouterImplProvider as an argument.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // Config and profile data API are set up ahead of FAQ, shops and auth, which all read
    // bindProfileDataApiProvider. A field read before its assignment would pass null into those
    // factories.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The profile tracker takes its own tracker data API provider, and the profile data API on the
    // next line takes this tracker.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());

    // FAQ needs the router, load config, profile data API and several stateless implementation
    // factories.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.faqPresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);

    // Shops outer navigation must exist before the shops dependency provider, which takes it as
    // its last argument.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);

    // Auth outer navigation takes the FAQ and shops presentation APIs, so both chains above must
    // already be built.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, faqPresentationApiProvider, bindApiProvider);
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());

    // OTP uses no router or profile data; its presentation API is built here because the auth
    // provider below consumes it.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.otpPresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);

    // Assigned last: it needs the router, auth outer navigation, auth base and OTP presentation
    // providers, all set above.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, otpPresentationApiProvider, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    this.authPresentationApiProvider = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
  }

  // Passes the provider itself, not an instance, to the member injector, so MapLogout gets the
  // auth API through that provider.
  private MapLogout injectMapLogout(MapLogout instance) {
    MapLogout_MembersInjector.injectFeatureAuth(instance, authPresentationApiProvider);
    return instance;
  }

  @Override
  public void inject(MapLogout map) {
    injectMapLogout(map);
  }

  // Every field stays null until its setter runs; build replaces null modules with new defaults
  // but not a null controller.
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

    /**
     * Deprecated setters like this one reject null but discard the module, since the graph built
     * here never reads it.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * For example, MapLogoutComponent.init sets only the controller, so all six modules here are
     * freshly constructed defaults.
     */
    public MapLogoutComponent build() {
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (otpModule == null) {
        this.otpModule = new OtpModule();
      }
      // Throws an IllegalStateException naming NavigationController if the setter was never
      // called, because no default exists for it.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapLogoutComponent(authModule, profileModule, shopsModule, faqModule, loadDataStrategyModule, otpModule, navigationController);
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * Accepted and dropped, like alertsModule.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * MapLogoutModule is declared on the component, yet nothing here reads it, so it is checked
     * and discarded.
     */
    @Deprecated
    public Builder mapLogoutModule(MapLogoutModule mapLogoutModule) {
      Preconditions.checkNotNull(mapLogoutModule);
      return this;
    }

    /**
     * A null argument fails here with a NullPointerException, so build only ever sees an unset
     * field, never an explicit null.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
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

    /**
     * Accepted and dropped; the graph uses no teleport bindings.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Dropped although tracker factories appear in initialize, since those are built straight from
     * their own factories.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
