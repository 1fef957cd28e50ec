/*
 * Assembles the object graph that gives a MapMnpError flow its auth presentation API, wiring auth,
 * profile, shops, FAQ, OTP and load-strategy modules around one NavigationController. The Builder
 * collects modules and the controller, build() fills in default modules, and the constructor hands
 * them to initialize(), which chains the factory providers once. Each inject() call then walks
 * featureAuthPresentationApi() down through authDependencyProviderImpl() and
 * authDependencyProviderBaseImpl() to build a fresh auth API and set it on the flow. No provider
 * is wrapped for caching, so objects are not shared between injections except the module objects
 * and the controller.
 */
package ru.ralrovik.mlk.di.ui.navigation.mnp.error;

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
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpError;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpError_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Raw Provider casts throughout let factories typed for implementation classes be passed where an
 * interface-typed Provider is expected; the suppression keeps those casts from raising warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapMnpErrorComponent implements MapMnpErrorComponent {
    private final DaggerMapMnpErrorComponent mapMnpErrorComponent = this;
    // These providers are built once in initialize() and kept for the component's lifetime; none
    // is wrapped in a caching provider, so every get() on them constructs a new object.
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<FeatureRouterImpl> featureRouterImplProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
    private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;
    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;
    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;
    private Provider<FeatureShopsPresentationApi> bindApiProvider;
    private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;
    private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;
    private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;
    // Kept as fields, unlike the other modules, because featureAuthPresentationApi() and
    // featureProfileDataApi() call these modules' provide methods directly at injection time
    // instead of through a stored provider.
    private final ProfileModule profileModule;
    private final AuthModule authModule;

    // Receives modules already defaulted by Builder.build(), so none is null, and a controller
    // that build() has checked.
    private DaggerMapMnpErrorComponent(AuthModule authModuleParam, ProfileModule profileModuleParam, ShopsModule shopsModuleParam, FaqModule faqModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam, NavigationController navigationControllerParam) {
        authModule = authModuleParam;
        profileModule = profileModuleParam;
        initialize(authModuleParam, profileModuleParam, shopsModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, navigationControllerParam);
    }

    // Callers must set navigationController before build(); every module setter is optional.
    public static Builder builder() {
        return new Builder();
    }

    // Each call builds a new FeatureAuthPresentationApi chain, so two flows injected by the same
    // component get separate auth APIs, though both draw from the same provider chain and
    // NavigationController.
    @Override
    public void inject(MapMnpError flow) {
        injectMapMnpError(flow);
    }

    // Order matters: each provider is created after the providers it takes, or it would capture
    // null. For example, authOuterNavigationImplProvider needs the FAQ and shops presentation
    // providers, which need faqDependencyProviderImplProvider and
    // shopsDependencyProviderImplProvider, which both need featureRouterImplProvider and
    // bindProfileDataApiProvider, so it comes after all of them.
    @SuppressWarnings("unchecked")
    private void initialize(final AuthModule authModuleParam, final ProfileModule profileModuleParam, final ShopsModule shopsModuleParam, final FaqModule faqModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final OtpModule otpModuleParam, final NavigationController navigationControllerParam) {
        // Wraps the builder's controller so this one instance flows into FeatureRouterImpl and,
        // through it, into FAQ, shops and auth navigation.
        this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        // The profile data API combines profileModule's binding with a tracker provider and a
        // ProfileDataApiImpl factory; both the FAQ and the shops dependency providers take it.
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
        // This unnumbered providePresentationApiProvider is the FAQ presentation API;
        // providePresentationApiProvider2 below is the OTP one.
        this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
        this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
        this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
        // The OTP dependency provider needs no earlier provider, only fresh library factories; its
        // presentation API is consumed lazily by authDependencyProviderImpl().
        this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    }

    private MapMnpError injectMapMnpError(MapMnpError instance) {
        // Only the auth presentation field of MapMnpError is set, and the API is built anew on
        // each call.
        MapMnpError_MembersInjector.injectFeatureAuth(instance, featureAuthPresentationApi());
        return instance;
    }

    // The profile data API is built at once, while the app config, API config, shared-preferences
    // storage and tracker are wrapped in DoubleCheck.lazy, so each is constructed on its first
    // get() and then cached within that Lazy.
    private AuthDependencyProviderBaseImpl authDependencyProviderBaseImpl() {
        return new AuthDependencyProviderBaseImpl(featureProfileDataApi(), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()));
    }

    private AuthDependencyProviderImpl authDependencyProviderImpl() {
        // Router, auth navigation and OTP presentation API come from providers set up in
        // initialize(); DoubleCheck.lazy defers building each until the auth feature asks for it
        // and then reuses that instance for the same Lazy. The base dependency provider is built
        // immediately.
        return new AuthDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy((Provider) authOuterNavigationImplProvider), authDependencyProviderBaseImpl(), DoubleCheck.lazy(providePresentationApiProvider2), DoubleCheck.lazy((Provider) FeatureOtpDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()));
    }

    // Calls AuthModule's provide method directly with the stored authModule instead of going
    // through a stored provider, so a fresh dependency provider chain is built per call.
    private FeatureAuthPresentationApi featureAuthPresentationApi() {
        return AuthModule_ProvidePresentationApiFactory.providePresentationApi(authModule, authDependencyProviderImpl());
    }

    // Builds the same kind of tracker that profileTrackerProvider yields, but with direct
    // constructor calls for the injection-time path.
    private ProfileTracker profileTracker() {
        return new ProfileTracker(new FeatureTrackerDataApiImpl());
    }

    private FeatureProfileDataApi featureProfileDataApi() {
        return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
    }

    // Holds modules and the controller until build(). Setters reject null with
    // NullPointerException through Preconditions.checkNotNull, so null cannot be used to ask for a
    // default; leave the setter uncalled instead.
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

        public Builder navigationController(NavigationController navigationController) {
            this.navigationController = Preconditions.checkNotNull(navigationController);
            return this;
        }

        /**
         * The deprecated setters only null-check their argument and store nothing, so passing a
         * module here does not change the graph.
         */
        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        @Deprecated
        public Builder mapMnpErrorModule(MapMnpErrorModule mapMnpErrorModule) {
            Preconditions.checkNotNull(mapMnpErrorModule);
            return this;
        }

        @Deprecated
        public Builder alertsModule(AlertsModule alertsModule) {
            Preconditions.checkNotNull(alertsModule);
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
        public Builder teleportModule(TeleportModule teleportModule) {
            Preconditions.checkNotNull(teleportModule);
            return this;
        }

        /**
         * Modules left unset get a new default instance on each build(); navigationController has
         * no default, and checkBuilderRequirement throws IllegalStateException when it was never
         * set. Example: MapMnpErrorComponent.create sets only the controller, so all six modules
         * here are fresh defaults.
         */
        public MapMnpErrorComponent build() {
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
            Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
            return new DaggerMapMnpErrorComponent(authModule, profileModule, shopsModule, faqModule, loadDataStrategyModule, otpModule, navigationController);
        }
    }
}
