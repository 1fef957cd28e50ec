/*
 * Builds the object graph that fills an IntentActionHandler's members. The nested Builder collects
 * optional modules plus two required instances, an AppProvider and a NavigationController, and
 * creates default modules for any that were not supplied. The private constructor stores the
 * controller and runs initialize, which links provider factories into two chains: database to ODR
 * DAO, strategy, repository and the ODR fetch and registry actions; and a feature router feeding
 * the FAQ, shops, OTP and auth dependency providers, ending in the auth intent handler provider.
 * inject then hands the handler these providers, a new ActionsScreenListener, and lazy wrappers
 * for the auth handler and OTP API.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.ui.navigation.intent.AuthIntentActionHandler;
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
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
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
import ru.ralrovik.mlk.di.storage.repository.odr.OdrModule;
import ru.ralrovik.mlk.di.storage.repository.odr.OdrModule_DaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.di.ui.navigation.intents.IntentActionModule;
import ru.ralrovik.mlk.di.ui.navigation.intents.IntentActionModule_ProvideAuthHandlerFactory;
import ru.ralrovik.mlk.logic.actions.ActionOdrFetch;
import ru.ralrovik.mlk.logic.actions.ActionOdrFetch_Factory;
import ru.ralrovik.mlk.logic.actions.ActionOdrRegistry;
import ru.ralrovik.mlk.logic.actions.ActionOdrRegistry_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;
import ru.ralrovik.mlk.storage.repository.odr.OdrRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.odr.OdrRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.odr.OdrStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.odr.OdrStrategy_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentActionHandler;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentActionHandler_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.subscribers.ActionsScreenListener;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerIntentActionHandlerComponent implements IntentActionHandlerComponent {
    /**
     * Each provider field is assigned exactly once in initialize and read afterwards by
     * injectIntentActionHandler or by later factories; every provider captures the provider
     * objects it was created with, so the assignment order in initialize decides what each one can
     * see.
     */
    private Provider<ActionOdrFetch> actionOdrFetchProvider;

    private Provider<ActionOdrRegistry> actionOdrRegistryProvider;

    private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

    private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

    private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

    private Provider<FeatureShopsPresentationApi> bindApiProvider;

    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    private Provider<OdrDao> daoProvider;

    private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

    private Provider<FeatureFaqPresentationApi> faqPresentationApiProvider;

    private Provider<FeatureRouterImpl> featureRouterImplProvider;

    private Provider<NavigationController> navigationControllerProvider;

    private Provider<OdrRepositoryImpl> odrRepositoryImplProvider;

    private Provider<OdrStrategy> odrStrategyProvider;

    private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

    private Provider<FeatureOtpPresentationApi> otpPresentationApiProvider;

    private Provider<ProfileTracker> profileTrackerProvider;

    private Provider<AppDataBase> provideAppDataBaseProvider;

    private Provider<AuthIntentActionHandler> provideAuthHandlerProvider;

    private Provider<LoadDataStrategySettings> provideConfigProvider;

    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

    /**
     * The same controller that navigationControllerProvider wraps, kept as a plain field so
     * actionsScreenListener can build a listener without going through a Provider.
     */
    private final NavigationController navigationController;

    private final DaggerIntentActionHandlerComponent intentActionHandlerComponent = this;

    /**
     * Reachable only from Builder.build, which replaces missing modules with defaults and checks
     * both required instances first, so none of these arguments is null here. The controller field
     * is set before initialize so that both hold the same instance.
     */
    private DaggerIntentActionHandlerComponent(OdrModule odrModuleParam,
            ProfileModule profileModuleParam, ShopsModule shopsModuleParam,
            FaqModule faqModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
            OtpModule otpModuleParam, IntentActionModule intentActionModuleParam,
            AppProvider appProviderParam, NavigationController navigationControllerParam) {
        this.navigationController = navigationControllerParam;

        initialize(odrModuleParam, profileModuleParam, shopsModuleParam, faqModuleParam,
                loadDataStrategyModuleParam, otpModuleParam, intentActionModuleParam,
                appProviderParam, navigationControllerParam);

    }

    /**
     * Returns a new listener on every call, so each handler passed to inject gets its own
     * ActionsScreenListener, while all of them share the one NavigationController.
     */
    private ActionsScreenListener actionsScreenListener() {
        return new ActionsScreenListener(navigationController);
    }

    /**
     * Entry point for building the component; the Builder constructor is private, so this is the
     * only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call receives the current value of earlier fields. If, for
     * example, odrStrategyProvider were created before daoProvider, OdrStrategy_Factory would
     * capture null instead of the DAO provider, and the failure would only surface later, when a
     * provider is asked for a value.
     */
    private void initialize(final OdrModule odrModuleParam, final ProfileModule profileModuleParam,
            final ShopsModule shopsModuleParam, final FaqModule faqModuleParam,
            final LoadDataStrategyModule loadDataStrategyModuleParam,
            final OtpModule otpModuleParam, final IntentActionModule intentActionModuleParam,
            final AppProvider appProviderParam,
            final NavigationController navigationControllerParam) {
        // AppDataBaseProvider asks the AppProvider for the database on each get rather than
        // holding one, so the DAO factory below obtains it through appProvider every time it needs
        // it.
        this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
        // The ODR chain runs database, then DAO, then OdrStrategy, then OdrRepositoryImpl; both
        // ODR actions below are built from the one repository provider.
        this.daoProvider = OdrModule_DaoFactory
            .create(odrModuleParam, provideAppDataBaseProvider);
        this.odrStrategyProvider = OdrStrategy_Factory.create(daoProvider);
        this.odrRepositoryImplProvider = OdrRepositoryImpl_Factory
            .create((Provider) odrStrategyProvider);
        this.actionOdrFetchProvider = ActionOdrFetch_Factory
            .create((Provider) odrRepositoryImplProvider);
        this.actionOdrRegistryProvider = ActionOdrRegistry_Factory.create((Provider) odrRepositoryImplProvider);
        // InstanceFactory lets the already-built controller be passed wherever a Provider is
        // expected; its get returns that same instance each time, unlike the factory-based
        // providers around it.
        this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
        // featureRouterImplProvider is shared by the FAQ, shops outer navigation, shops, auth
        // outer navigation and auth dependency providers, so all of them route through the one
        // controller given to the Builder.
        this.featureRouterImplProvider = FeatureRouterImpl_Factory
            .create(navigationControllerProvider);
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory
            .create(loadDataStrategyModuleParam);
        // The profile tracker is built over the tracker data API, and that tracker provider is
        // then an input to the profile data API binding on the next statement.
        this.profileTrackerProvider = ProfileTracker_Factory
            .create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        // bindProfileDataApiProvider is reused by the FAQ, shops and auth base dependency
        // providers, so it must be assigned before any of them.
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory
            .create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory
            .create());
        this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory
            .create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory
            .create(), (Provider) DataApiImpl_Factory.create());
        // The FAQ presentation API comes from faqModule, which receives the FAQ dependency
        // provider; it must exist before authOuterNavigationImplProvider, which takes it as an
        // input.
        this.faqPresentationApiProvider = FaqModule_ProvidePresentationApiFactory
            .create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
        // Shops outer navigation is created ahead of the shops dependency provider because it is
        // that provider's last argument.
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory
            .create((Provider) featureRouterImplProvider);
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory
            .create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory
            .create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider,
            (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(),
            (Provider) shopsOuterNavigationImplProvider);
        // bindApiProvider exposes the shops presentation API through shopsModule; like the FAQ
        // API, it must be ready before the auth outer navigation is created.
        this.bindApiProvider = ShopsModule_BindApiFactory
            .create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
        // Auth outer navigation combines the router with the FAQ and shops presentation APIs, so
        // both feature chains above must be complete at this point.
        this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory
            .create((Provider) featureRouterImplProvider, faqPresentationApiProvider, bindApiProvider);
        this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory
            .create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(),
            (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(),
            (Provider) FeatureTrackerDataApiImpl_Factory.create());
        // The OTP chain is set up before the auth dependency provider because that provider takes
        // otpPresentationApiProvider as one of its inputs.
        this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory
            .create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory
            .create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(),
            (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.otpPresentationApiProvider = OtpModule_ProvidePresentationApiFactory
            .create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
        // The auth dependency provider joins the router, auth outer navigation, the auth base
        // provider, the OTP presentation API and several data APIs; it is the last input needed
        // for the auth intent handler.
        this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory
            .create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, otpPresentationApiProvider, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
        // The final link: intentActionModule turns the auth dependency provider into the
        // AuthIntentActionHandler that the handler receives lazily.
        this.provideAuthHandlerProvider = IntentActionModule_ProvideAuthHandlerFactory.create(intentActionModuleParam, (Provider) authDependencyProviderImplProvider);
    }

    /**
     * Fills members on the instance that was passed in and returns that same object. The ODR
     * actions are passed as Providers, so the handler can request instances whenever it needs one.
     */
    private IntentActionHandler injectIntentActionHandler(IntentActionHandler instance) {
        IntentActionHandler_MembersInjector.injectOdrFetchProvider(instance, actionOdrFetchProvider);
        IntentActionHandler_MembersInjector.injectOdrRegistryProvider(instance, actionOdrRegistryProvider);
        IntentActionHandler_MembersInjector.injectOdrDeleteProvider(instance, actionOdrRegistryProvider);
        // A new listener is built here for each injected handler; see actionsScreenListener.
        IntentActionHandler_MembersInjector.injectNavigationListener(instance, actionsScreenListener());
        // DoubleCheck.lazy defers creating the auth handler and the OTP API until the handler
        // first calls get, then caches the result inside that Lazy. A new Lazy is made on each
        // injection, so two handlers do not share the cached values.
        IntentActionHandler_MembersInjector.injectHandlerAuth(instance, DoubleCheck.lazy(provideAuthHandlerProvider));
        IntentActionHandler_MembersInjector.injectFeatureOtpPresentationApi(instance, DoubleCheck.lazy(otpPresentationApiProvider));
        return instance;
    }

    /**
     * The return value of injectIntentActionHandler is dropped; the caller's own instance is the
     * one that gets filled.
     */
    @Override
    public void inject(IntentActionHandler diContainer) {
        injectIntentActionHandler(diContainer);
    }

    /**
     * Each setter stores its argument only after Preconditions.checkNotNull, which throws on null
     * immediately. Setters may be called in any order, and a later call replaces an earlier value.
     */
    public static final class Builder {
        private AppProvider appProvider;

        private FaqModule faqModule;

        private IntentActionModule intentActionModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private NavigationController navigationController;

        private OdrModule odrModule;

        private OtpModule otpModule;

        private ProfileModule profileModule;

        private ShopsModule shopsModule;

        private Builder() {
        }

        @Deprecated
        public Builder alertsModule(AlertsModule alertsModule) {
            Preconditions.checkNotNull(alertsModule);
            return this;
        }

        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        @Deprecated
        public Builder authModule(AuthModule authModule) {
            Preconditions.checkNotNull(authModule);
            return this;
        }

        /**
         * Example: builder().appProvider(a).navigationController(n).build() creates all seven
         * defaultable modules with their no-argument constructors. Defaults are stored back into
         * the Builder, so a second build() call reuses those same module instances.
         */
        public IntentActionHandlerComponent build() {
            if (odrModule == null) {
                this.odrModule = new OdrModule();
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
            if (intentActionModule == null) {
                this.intentActionModule = new IntentActionModule();
            }
            // The required instances are checked only after defaults are filled. If appProvider or
            // navigationController was never set, checkBuilderRequirement throws before any
            // component is constructed.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
            return new DaggerIntentActionHandlerComponent(odrModule, profileModule, shopsModule, faqModule, loadDataStrategyModule, otpModule, intentActionModule, appProvider, navigationController);
        }

        public Builder faqModule(FaqModule faqModule) {
            this.faqModule = Preconditions.checkNotNull(faqModule);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        public Builder intentActionModule(IntentActionModule intentActionModule) {
            this.intentActionModule = Preconditions.checkNotNull(intentActionModule);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        public Builder navigationController(NavigationController navigationController) {
            this.navigationController = Preconditions.checkNotNull(navigationController);
            return this;
        }

        public Builder odrModule(OdrModule odrModule) {
            this.odrModule = Preconditions.checkNotNull(odrModule);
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
    }

    /**
     * Adapts AppProvider to a Provider of AppDataBase without caching: each get calls
     * provideAppDataBase again.
     */
    private static final class AppDataBaseProvider implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        AppDataBaseProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public AppDataBase get() {
            // checkNotNullFromComponent throws if the AppProvider returns null, so the DAO factory
            // never receives a null database.
            return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
        }
    }
}
