/*
 * Implements the settings preferences component by wiring providers for feature routing, profile
 * data, FAQ, shops, auth navigation, OTP, stories navigation and app config. Builder collects
 * module instances and the required dependency provider, filling in defaults, and the constructor
 * then runs initialize once to link the provider chain. Each inject call builds an auth
 * presentation API and a stories data API from those providers and writes both into the target
 * through its members injector. The navigation controller enters the graph only through
 * GetControllerProvider.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.preferences;

import dagger.internal.DoubleCheck;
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
import ru.quararo.stories.api.FeatureStoriesDataApi;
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
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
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
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvideDataApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsPreferences;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsPreferences_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerBlockSettingsPreferencesComponent implements BlockSettingsPreferencesComponent {
  /**
   * Only these three modules are kept as fields because the per-injection methods below read them
   * after construction; the other modules are used only inside initialize.
   */
  private final StoriesModule storiesModule;

  private final ProfileModule profileModule;

  private final AuthModule authModule;

  private final DaggerBlockSettingsPreferencesComponent blockSettingsPreferencesComponent = this;

  /**
   * Root of the routing chain: the feature router, and through it every outer navigation provider,
   * is built on top of this.
   */
  private Provider<NavigationController> getControllerProvider;

  /**
   * Passed to the FAQ, shops, auth and stories factories and lazies, so all routing in this graph
   * goes through this one provider.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  /**
   * Shared by the FAQ, shops and loader config factories and by the stories lazies, while the auth
   * path builds its own profile data API directly.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  /**
   * The suffix keeps it apart from the FAQ presentation provider above; this one feeds only the
   * OTP lazy in the auth path.
   */
  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  /**
   * Private, so instances come only from Builder.build, which has already replaced every missing
   * module with a default and checked the provider.
   */
  private DaggerBlockSettingsPreferencesComponent(AuthModule authModuleParam,
      ProfileModule profileModuleParam, ShopsModule shopsModuleParam, FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam,
      StoriesModule storiesModuleParam,
      BlockSettingsPreferencesDependencyProvider blockSettingsPreferencesDependencyProviderParam) {
    this.storiesModule = storiesModuleParam;
    this.profileModule = profileModuleParam;
    this.authModule = authModuleParam;

    // Links every provider once; later injections reuse these providers rather than rebuilding the
    // chain.
    initialize(authModuleParam, profileModuleParam, shopsModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, storiesModuleParam, blockSettingsPreferencesDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts drop generic types so a factory can be passed where a differently typed
   * Provider is declared, and the annotation silences the resulting unchecked warnings.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AuthModule authModuleParam,
      final ProfileModule profileModuleParam,
      final ShopsModule shopsModuleParam,
      final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final OtpModule otpModuleParam,
      final StoriesModule storiesModuleParam,
      final BlockSettingsPreferencesDependencyProvider blockSettingsPreferencesDependencyProviderParam) {
    // Order matters: each factory receives the field's current value when it is created, so a
    // provider must be assigned before any line that passes it on; moving the router line below
    // its users would hand them null.
    this.getControllerProvider = new GetControllerProvider(blockSettingsPreferencesDependencyProviderParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Stores the profile tracker provider inline while passing it, along with the profile data
    // implementation factory, to the module's bind factory.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()), (Provider) ProfileDataApiImpl_Factory.create());
    // Depends on the router, load strategy config and profile data providers assigned just above,
    // so it has to follow them.
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) (faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create())));
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Shops outer navigation is created on the line before because the shops dependency provider
    // takes it as its last argument.
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) (shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider)));
    // Needs both the FAQ and the shops presentation providers, so it can only come after both are
    // assigned.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    // Uses no provider fields, only fresh factories, so nothing earlier in this method has to
    // precede it.
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) (otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create())));
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Must be assigned before the next line, which wraps it in the app config API provider.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
  }

  /**
   * Builds a new StoriesDependencyProviderImpl on every call, with each dependency in its own lazy
   * wrapper. A wrapper calls its provider at most once, on first use, and caches the result, so
   * nothing is resolved when the data API is created and values are shared only within one
   * wrapper.
   */
  private FeatureStoriesDataApi featureStoriesDataApi() {
    return StoriesModule_ProvideDataApiFactory.provideDataApi(storiesModule, new StoriesDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy((Provider) storiesOuterNavigationImplProvider), DoubleCheck.lazy(provideConfigProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) appConfigApiImplProvider), DoubleCheck.lazy((Provider) IntentsApiImpl_Factory.create())));
  }

  /**
   * Builds a new tracker around a new tracker data implementation on every call, without going
   * through the providers.
   */
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  /**
   * Unlike bindProfileDataApiProvider, this calls the module's bind method directly with newly
   * constructed arguments, so each call hands the module fresh objects.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  /**
   * Called once per injection. The profile data API is built eagerly here, while the other
   * dependencies sit in lazy wrappers resolved on first use; the OTP lazy relies on initialize
   * having set providePresentationApiProvider2.
   */
  private FeatureAuthPresentationApi featureAuthPresentationApi() {
    return AuthModule_ProvidePresentationApiFactory.providePresentationApi(authModule, new AuthDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy((Provider) authOuterNavigationImplProvider), new AuthDependencyProviderBaseImpl(featureProfileDataApi(), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create())), DoubleCheck.lazy(providePresentationApiProvider2), DoubleCheck.lazy((Provider) FeatureOtpDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create())));
  }

  /**
   * Sets the auth API first and the stories data API second, and builds new dependency provider
   * objects for both on each call.
   */
  private BlockSettingsPreferences injectBlockSettingsPreferences(
      BlockSettingsPreferences instance) {
    BlockSettingsPreferences_MembersInjector.injectAuthApi(instance, featureAuthPresentationApi());
    BlockSettingsPreferences_MembersInjector.injectStoriesDataApi(instance, featureStoriesDataApi());
    // Returned for chaining; inject ignores it because the target is changed in place.
    return instance;
  }

  /**
   * Entry point for callers; delegates straight to the member-setting helper.
   */
  @Override
  public void inject(BlockSettingsPreferences container) {
    injectBlockSettingsPreferences(container);
  }

  /**
   * Collects setter input in any order, with each setter replacing an earlier value, until build
   * is called.
   */
  public static final class Builder {
    /**
     * The only required input; build throws if it was never set.
     */
    private BlockSettingsPreferencesDependencyProvider blockSettingsPreferencesDependencyProvider;

    private AuthModule authModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private StoriesModule storiesModule;

    private Builder() {
    }

    /**
     * Rejects null immediately, so a missing provider fails at the setter rather than later inside
     * the graph.
     */
    public Builder blockSettingsPreferencesDependencyProvider(
        BlockSettingsPreferencesDependencyProvider blockSettingsPreferencesDependencyProvider) {
      this.blockSettingsPreferencesDependencyProvider = Preconditions.checkNotNull(blockSettingsPreferencesDependencyProvider);
      return this;
    }

    /**
     * Optional: when skipped, build creates a default module instead, and the same holds for the
     * six module setters that follow.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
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

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped; nothing in this graph reads a
     * PersonalDataModule instance, so passing one has no effect.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Same as personalDataModule: checked for null, then ignored.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Same as personalDataModule: checked for null, then ignored.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Same as personalDataModule: checked for null, then ignored.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Same as personalDataModule: checked for null, then ignored.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Fills each unset module with a default instance, checks the required provider, then hands
     * all eight values to the private constructor. For example,
     * builder().blockSettingsPreferencesDependencyProvider(p).build() gets seven default modules,
     * while leaving out the provider call makes build throw instead.
     */
    public BlockSettingsPreferencesComponent build() {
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
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      // Throws when the provider setter was never called, because the routing chain has no other
      // source of a NavigationController.
      Preconditions.checkBuilderRequirement(blockSettingsPreferencesDependencyProvider, BlockSettingsPreferencesDependencyProvider.class);
      return new DaggerBlockSettingsPreferencesComponent(authModule, profileModule, shopsModule, faqModule, loadDataStrategyModule, otpModule, storiesModule, blockSettingsPreferencesDependencyProvider);
    }
  }

  /**
   * Adapts the outside dependency provider to a Provider so factories can depend on the navigation
   * controller.
   */
  private static final class GetControllerProvider implements Provider<NavigationController> {
    private final BlockSettingsPreferencesDependencyProvider blockSettingsPreferencesDependencyProvider;

    GetControllerProvider(
        BlockSettingsPreferencesDependencyProvider blockSettingsPreferencesDependencyProvider) {
      this.blockSettingsPreferencesDependencyProvider = blockSettingsPreferencesDependencyProvider;
    }

    @Override
    public NavigationController get() {
      // Calls getController again on every get, with no caching, and throws if it returns null
      // instead of passing null into the graph.
      return Preconditions.checkNotNullFromComponent(blockSettingsPreferencesDependencyProvider.getController());
    }
  }
}
