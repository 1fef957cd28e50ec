/*
 * Implements MapTopUpSbpComponent with Dagger providers. Builder.build() supplies default modules,
 * checks the two required arguments and calls the private constructor, which runs initialize once.
 * initialize chains factory providers from the NavigationController and the three modules down to
 * a stories presentation API provider. inject(MapTopUpSbp) then gives the screen a Lazy over that
 * provider, so the chain runs only when the screen first reads the API.
 */
package ru.ralrovik.mlk.di.ui.navigation.topup;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpSbp;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpSbp_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapTopUpSbpComponent implements MapTopUpSbpComponent {

    /**
     * Each provider field is assigned once in initialize and never reassigned. None is wrapped in
     * DoubleCheck.provider, so the component caches no value: two lookups through the same field
     * can yield different objects.
     */
    private Provider<AppConfigApiImpl> appConfigApiImplProvider;
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
    private Provider<FeatureRouterImpl> featureRouterImplProvider;
    private Provider<LoaderConfig> loaderConfigProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;
    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;
    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

    private final DaggerMapTopUpSbpComponent mapTopUpSbpComponent = this;

    /**
     * Private, so instances come only from Builder.build(), which has already replaced missing
     * modules with defaults and checked the required arguments.
     */
    private DaggerMapTopUpSbpComponent(StoriesModule storiesModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam, NavigationController navigationControllerParam, AppProvider appProviderParam) {

        initialize(storiesModuleParam, loadDataStrategyModuleParam, profileModuleParam, navigationControllerParam, appProviderParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final StoriesModule storiesModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final ProfileModule profileModuleParam, final NavigationController navigationControllerParam, final AppProvider appProviderParam) {

        // InstanceFactory wraps the caller's controller, so every get() returns that same
        // NavigationController instead of building one.
        this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
        // The raw Provider cast lets a provider of the router implementation type be passed where
        // the factory's declared parameter type differs. The compiler does not check this cast.
        this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
        this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
        // Passes twelve providers in the factory's parameter order. Each raw (Provider) cast
        // bypasses generic type checking, so a provider placed in the wrong slot would compile and
        // fail only when the graph is resolved.
        this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
        // Assigned last because it depends on the stories dependency provider built just above.
        // This is the only provider inject reads.
        this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);

    }

    /**
     * DoubleCheck.lazy returns a Lazy whose first get() calls providePresentationApiProvider and
     * whose later get() calls return that same result. A new Lazy is made on every call, so two
     * screens injected by one component do not share the API instance.
     */
    private MapTopUpSbp injectMapTopUpSbp(MapTopUpSbp instance) {
        MapTopUpSbp_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(providePresentationApiProvider));
        return instance;
    }

    /**
     * Delegates to injectMapTopUpSbp and drops its return value, because the screen is filled in
     * place.
     */
    @Override
    public void inject(MapTopUpSbp map) {
        injectMapTopUpSbp(map);
    }

    /**
     * Collects the inputs for the component. Setters may be called in any order, and a later call
     * to the same setter replaces the earlier value.
     */
    public static final class Builder {
        private AppProvider appProvider;
        private LoadDataStrategyModule loadDataStrategyModule;
        private NavigationController navigationController;
        private ProfileModule profileModule;
        private StoriesModule storiesModule;

        private Builder() {
        }

        /**
         * Fills any module the caller left unset with a fresh default instance, then requires
         * navigationController and appProvider. For example, a builder given only those two
         * arguments builds with new StoriesModule, LoadDataStrategyModule and ProfileModule
         * objects.
         */
        public MapTopUpSbpComponent build() {
            if (storiesModule == null) {
                this.storiesModule = new StoriesModule();
            }
            if (loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            if (profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // checkBuilderRequirement throws IllegalStateException naming the missing class if the
            // setter was never called. The setters themselves reject null earlier.
            Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            return new DaggerMapTopUpSbpComponent(storiesModule, loadDataStrategyModule, profileModule, navigationController, appProvider);
        }

        public Builder appProvider(AppProvider appProvider) {
            // checkNotNull throws NullPointerException at the call site, so a null never reaches
            // build().
            this.appProvider = Preconditions.checkNotNull(appProvider);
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

        public Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public Builder storiesModule(StoriesModule storiesModule) {
            this.storiesModule = Preconditions.checkNotNull(storiesModule);
            return this;
        }

        /**
         * Null-checks the argument and returns the builder without storing it, so build() wires
         * the same graph whether or not this is called.
         */
        @Deprecated
        public Builder alertsModule(AlertsModule alertsModule) {
            Preconditions.checkNotNull(alertsModule);
            return this;
        }

        /**
         * Same as alertsModule: the argument must be non-null but is not kept.
         */
        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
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

        /**
         * Same pattern as the other deprecated setters: the argument is only null-checked.
         */
        @Deprecated
        public Builder trackerModule(TrackerModule trackerModule) {
            Preconditions.checkNotNull(trackerModule);
            return this;
        }
    }
}
