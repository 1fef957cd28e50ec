/*
 * Builds the object graph for the family group details screen and hands its result to a
 * ScreenFamilyGroupDetailsDiContainer. Builder collects two required dependency objects and five
 * optional modules, and the private constructor passes them to initialize, which wires a chain of
 * Provider factories. A Context obtained through the screen's NavigationController feeds the
 * multi-account database and DAO, which, with several remote services and strategies, feed
 * MultiAccountRepositoryImpl, then loaders, actions, InteractorMultiacc and finally
 * FeatureMultiaccDataApiImpl. A separate branch starts from the application Context and runs
 * through the widget tariff database to WidgetTariffApiImpl, which joins the interactor. Wiring
 * creates no objects; they appear only when the Lazy handed out by inject is first read.
 */
package ru.ralrovik.mlk.di.ui.screens.family.details;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl_Factory;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate_Factory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange_Factory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete_Factory;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc_Factory;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent_Factory;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount_Factory;
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl_Factory;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteService;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy_Factory;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvideContextFactory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;

/**
 * The provider fields are assigned once, inside initialize, and nowhere else, so the component
 * keeps one fixed wiring for its whole life and every inject call reads from that same wiring.
 */
public final class DaggerScreenFamilyGroupDetailsComponent implements ScreenFamilyGroupDetailsComponent {

    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    /**
     * This Context comes through MultiaccModule from the screen's NavigationController, not from
     * the application, and the multi-account database is built from it.
     */
    private Provider<Context> provideContextProvider;

    private Provider<MultiaccDao> multiaccDaoProvider;

    /**
     * Shared by the full-load strategy and the silent strategy, so both read the remote service
     * through this one provider object.
     */
    private Provider<MultiAccountRemoteServiceImpl> multiAccountRemoteServiceImplProvider;

    private Provider<LoadDataStrategySettings> provideConfigProvider;

    private Provider<MultiAccountStrategy> multiAccountStrategyProvider;

    private Provider<MultiAccountDeleteRemoteServiceImpl> multiAccountDeleteRemoteServiceImplProvider;

    /**
     * Wraps the delete remote service in OperationStrategyDefault, typed by the delete request and
     * delete service; the repository receives it as its second strategy argument.
     */
    private Provider<OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>> operationStrategyDefaultProvider;

    private Provider<MultiaccLocalUpdateStrategy> multiaccLocalUpdateStrategyProvider;

    private Provider<MultiAccountChangeRemoteServiceImpl> multiAccountChangeRemoteServiceImplProvider;

    private Provider<MultiAccountChangeStrategy> multiAccountChangeStrategyProvider;

    private Provider<MultiAccountSilentStrategy> multiAccountSilentStrategyProvider;

    private Provider<MultiAccountAddRemoteServiceImpl> multiAccountAddRemoteServiceImplProvider;

    private Provider<MultiAccountAddStrategy> multiAccountAddStrategyProvider;

    private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

    private Provider<MultiAccountRepositoryImpl> multiAccountRepositoryImplProvider;

    private Provider<LoaderMultiaccount> loaderMultiaccountProvider;

    private Provider<LoaderMultiaccSilent> loaderMultiaccSilentProvider;

    private Provider<ActionMultiaccountDelete> actionMultiaccountDeleteProvider;

    private Provider<ActionMultiaccountChange> actionMultiaccountChangeProvider;

    private Provider<ActionMultiaccUpdate> actionMultiaccUpdateProvider;

    private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

    private Provider<FeatureMultiaccDataApiImpl> featureMultiaccDataApiImplProvider;

    private Provider<InteractorMultiacc> interactorMultiaccProvider;

    private Provider<NavigationController> getControllerProvider;

    private Provider<MultiaccDataBase> multiaccDataBaseProvider;

    private Provider<AppDataBase> appDataBaseProvider;

    /**
     * Application-wide Context from AppProvider; only the widget tariff database branch reads it,
     * so the component holds two separate Context sources side by side.
     */
    private Provider<Context> appProviderContextProvider;

    private Provider<WidgetTariffDao> getTariffDaoProvider;

    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

    private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

    private Provider<ProfileTracker> profileTrackerProvider;

    private final DaggerScreenFamilyGroupDetailsComponent screenFamilyGroupDetailsComponent = this;

    /**
     * Only Builder.build calls this, after filling in default modules and checking the required
     * dependencies, so every argument that reaches initialize is non-null.
     */
    private DaggerScreenFamilyGroupDetailsComponent(MultiaccModule multiaccModuleParam,
            ProfileModule profileModuleParam,
            LoadDataStrategyModule loadDataStrategyModuleParam,
            MultiaccDataModule multiaccDataModuleParam,
            WidgetTariffDataModule widgetTariffDataModuleParam,
            AppProvider appProviderParam,
            ScreenFamilyGroupDetailsDependencyProvider screenFamilyGroupDetailsDependencyProviderParam) {
        initialize(multiaccModuleParam, profileModuleParam, loadDataStrategyModuleParam, multiaccDataModuleParam, widgetTariffDataModuleParam, appProviderParam, screenFamilyGroupDetailsDependencyProviderParam);

    }

    /**
     * Each builder yields its own component with its own provider chain; components from separate
     * builders share no providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory's create captures the provider objects passed to it at that
     * moment, so a provider must be assigned before any later step hands it on; moving the
     * database factory above the Context provider, for example, would pass it null and fail at its
     * first get(). None of these providers is wrapped in DoubleCheck.provider, so each get() runs
     * its factory again rather than returning a cached object.
     */
    private void initialize(final MultiaccModule multiaccModuleParam,
            final ProfileModule profileModuleParam,
            final LoadDataStrategyModule loadDataStrategyModuleParam,
            final MultiaccDataModule multiaccDataModuleParam,
            final WidgetTariffDataModule widgetTariffDataModuleParam,
            final AppProvider appProviderParam,
            final ScreenFamilyGroupDetailsDependencyProvider screenFamilyGroupDetailsDependencyProviderParam) {
        // The NavigationController is the root of the multi-account Context, so this provider has
        // to exist before the Context and database providers that depend on it.
        this.getControllerProvider = new ru_ralrovik_mlk_di_ui_screens_family_details_ScreenFamilyGroupDetailsDependencyProvider_getController(screenFamilyGroupDetailsDependencyProviderParam);
        this.provideContextProvider = MultiaccModule_ProvideContextFactory.create(multiaccModuleParam, getControllerProvider);
        this.multiaccDataBaseProvider = MultiaccDataModule_MultiaccDataBaseFactory.create(multiaccDataModuleParam, provideContextProvider);
        this.multiaccDaoProvider = MultiaccDataModule_MultiaccDaoFactory.create(multiaccDataModuleParam, multiaccDataBaseProvider);
        this.multiAccountRemoteServiceImplProvider = MultiAccountRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // The strategy takes the DAO, the remote service, a mapper factory and the load settings
        // from LoadDataStrategyModule; the same settings provider is reused by the silent strategy
        // below.
        this.multiAccountStrategyProvider = MultiAccountStrategy_Factory.create(multiaccDaoProvider, (Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
        this.multiAccountDeleteRemoteServiceImplProvider = MultiAccountDeleteRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) multiAccountDeleteRemoteServiceImplProvider);
        this.multiaccLocalUpdateStrategyProvider = MultiaccLocalUpdateStrategy_Factory.create(multiaccDaoProvider);
        // Of the remote services, only the change service also receives the HTTP headers config
        // provider.
        this.multiAccountChangeRemoteServiceImplProvider = MultiAccountChangeRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create(), (Provider) HttpHeadersConfigProviderImpl_Factory.create());
        this.multiAccountChangeStrategyProvider = MultiAccountChangeStrategy_Factory.create((Provider) multiAccountChangeRemoteServiceImplProvider);
        this.multiAccountSilentStrategyProvider = MultiAccountSilentStrategy_Factory.create((Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
        this.multiAccountAddRemoteServiceImplProvider = MultiAccountAddRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.multiAccountAddStrategyProvider = MultiAccountAddStrategy_Factory.create((Provider) multiAccountAddRemoteServiceImplProvider);
        // Given the same multi-account database provider that backs the DAO, so the schedulers and
        // the DAO both come from the same module method.
        this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) multiaccDataBaseProvider);
        // The repository takes seven providers by position. The raw (Provider) casts let providers
        // of concrete classes fill parameters declared with other Provider types, so the compiler
        // does not check this argument order; swapping two would show up only when the repository
        // is actually built.
        this.multiAccountRepositoryImplProvider = MultiAccountRepositoryImpl_Factory.create((Provider) multiAccountStrategyProvider, (Provider) operationStrategyDefaultProvider, (Provider) multiaccLocalUpdateStrategyProvider, (Provider) multiAccountChangeStrategyProvider, (Provider) multiAccountSilentStrategyProvider, (Provider) multiAccountAddStrategyProvider, (Provider) roomRxSchedulersImplProvider);
        // The tracker must be wired before the profile data API provider, which takes it together
        // with ProfileDataApiImpl's factory.
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
        // Both loaders and the delete and change actions take the repository plus the profile data
        // API; the update action below takes only the repository.
        this.loaderMultiaccountProvider = LoaderMultiaccount_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
        this.loaderMultiaccSilentProvider = LoaderMultiaccSilent_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
        this.actionMultiaccountDeleteProvider = ActionMultiaccountDelete_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
        this.actionMultiaccountChangeProvider = ActionMultiaccountChange_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
        this.actionMultiaccUpdateProvider = ActionMultiaccUpdate_Factory.create((Provider) multiAccountRepositoryImplProvider);
        // The second branch starts here and does not touch the NavigationController; its Context
        // comes from the application through AppProvider.
        this.appProviderContextProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(appProviderParam);
        this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, appProviderContextProvider);
        // The tariff DAO factory takes only the database provider, without a module instance.
        this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
        this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
        this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
        this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
        // The interactor joins both branches: the two loaders and three actions, the profile data
        // API, a data segment API from its own factory, and the widget tariff API.
        this.interactorMultiaccProvider = InteractorMultiacc_Factory.create(loaderMultiaccountProvider, loaderMultiaccSilentProvider, actionMultiaccountDeleteProvider, actionMultiaccountChangeProvider, actionMultiaccUpdateProvider, bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) widgetTariffApiImplProvider);
        // The last link of the chain and the only provider that inject hands out.
        this.featureMultiaccDataApiImplProvider = FeatureMultiaccDataApiImpl_Factory.create(interactorMultiaccProvider);
    }

    /**
     * Wraps the final provider in DoubleCheck.lazy, so nothing in the chain, neither databases,
     * DAOs, repository nor interactor, is created here; the first get() on the Lazy builds
     * FeatureMultiaccDataApiImpl once, and later calls on that Lazy return the same instance.
     * Every call makes a new Lazy, so two containers injected by one component end up with
     * separate instances.
     */
    private ScreenFamilyGroupDetailsDiContainer injectScreenFamilyGroupDetailsDiContainer(ScreenFamilyGroupDetailsDiContainer instance) {
        ScreenFamilyGroupDetailsDiContainer_MembersInjector.injectFeatureMultiaccDataApi(instance, DoubleCheck.lazy((Provider) featureMultiaccDataApiImplProvider));
        return instance;
    }

    @Override
    public void inject(ScreenFamilyGroupDetailsDiContainer screenFamilyGroupDetailsDiContainer) {
        injectScreenFamilyGroupDetailsDiContainer(screenFamilyGroupDetailsDiContainer);
    }

    /**
     * Adapts the dependency provider's getController method to Provider so that the Context
     * factory can read the controller on demand.
     */
    private static final class ru_ralrovik_mlk_di_ui_screens_family_details_ScreenFamilyGroupDetailsDependencyProvider_getController implements Provider<NavigationController> {
        private final ScreenFamilyGroupDetailsDependencyProvider screenFamilyGroupDetailsDependencyProvider;

        ru_ralrovik_mlk_di_ui_screens_family_details_ScreenFamilyGroupDetailsDependencyProvider_getController(ScreenFamilyGroupDetailsDependencyProvider screenFamilyGroupDetailsDependencyProviderParam) {
            this.screenFamilyGroupDetailsDependencyProvider = screenFamilyGroupDetailsDependencyProviderParam;
        }

        @Override
        public NavigationController get() {
            // Calls getController on every read, with no caching; a null result throws
            // NullPointerException naming the component method instead of passing null on to the
            // Context factory.
            return Preconditions.checkNotNullFromComponent(screenFamilyGroupDetailsDependencyProvider.getController());
        }
    }

    private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {
        private final AppProvider appProvider;

        ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public Context get() {
            // Same pattern for the application Context, read again whenever the tariff database
            // factory asks for it.
            return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
        }
    }

    /**
     * Each field stays null until its setter runs; build replaces missing modules with default
     * instances, while appProvider and the screen dependency provider have no default.
     */
    public static final class Builder {
        private MultiaccModule multiaccModule;

        private ProfileModule profileModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private MultiaccDataModule multiaccDataModule;

        private WidgetTariffDataModule widgetTariffDataModule;

        private ScreenFamilyGroupDetailsDependencyProvider screenFamilyGroupDetailsDependencyProvider;

        private AppProvider appProvider;

        private Builder() {
        }

        @Deprecated
        public Builder alertsModule(AlertsModule alertsModule) {
            Preconditions.checkNotNull(alertsModule);
            return this;
        }

        @Deprecated
        public Builder authModule(AuthModule authModule) {
            Preconditions.checkNotNull(authModule);
            return this;
        }

        @Deprecated
        public Builder faqModule(FaqModule faqModule) {
            Preconditions.checkNotNull(faqModule);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        @Deprecated
        public Builder otpModule(OtpModule otpModule) {
            Preconditions.checkNotNull(otpModule);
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
        public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
            Preconditions.checkNotNull(widgetTariffApiModule);
            return this;
        }

        public Builder appProvider(AppProvider appProvider) {
            // A null argument is rejected at once with NullPointerException, so a stored null
            // always means the setter was never called.
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        public Builder screenFamilyGroupDetailsDependencyProvider(ScreenFamilyGroupDetailsDependencyProvider screenFamilyGroupDetailsDependencyProvider) {
            this.screenFamilyGroupDetailsDependencyProvider = Preconditions.checkNotNull(screenFamilyGroupDetailsDependencyProvider);
            return this;
        }

        public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
            this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
            return this;
        }

        public Builder multiaccModule(MultiaccModule multiaccModule) {
            this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }

        public Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        /**
         * The five modules fall back to their no-arg constructors, and these defaults are stored
         * in the builder, so a second build call reuses them. The two dependency objects must have
         * been set, or checkBuilderRequirement throws IllegalStateException naming the missing
         * class.
         */
        public ScreenFamilyGroupDetailsComponent build() {
            if(multiaccModule == null) {
                this.multiaccModule = new MultiaccModule();
            }
            if(profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            if(loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            if(multiaccDataModule == null) {
                this.multiaccDataModule = new MultiaccDataModule();
            }
            if(widgetTariffDataModule == null) {
                this.widgetTariffDataModule = new WidgetTariffDataModule();
            }
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(screenFamilyGroupDetailsDependencyProvider, ScreenFamilyGroupDetailsDependencyProvider.class);
            return new DaggerScreenFamilyGroupDetailsComponent(multiaccModule, profileModule, loadDataStrategyModule, multiaccDataModule, widgetTariffDataModule, appProvider, screenFamilyGroupDetailsDependencyProvider);
        }
    }
}
