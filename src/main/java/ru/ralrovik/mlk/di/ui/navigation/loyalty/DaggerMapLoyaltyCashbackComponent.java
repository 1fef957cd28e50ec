/*
 * Builds the object graph that gives a MapLoyaltyCashback a lazily created stories presentation
 * API. Builder collects the navigation controller and app provider, which build() requires, plus
 * three modules it creates by default. The private constructor passes them to initialize, which
 * links provider factories from the navigation controller up to the stories presentation provider.
 * inject then hands the target a Lazy over that final provider, so the chain runs only when the
 * target first reads the API.
 */
package ru.ralrovik.mlk.di.ui.navigation.loyalty;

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
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyCashback;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyCashback_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Every Provider field is set once in initialize and left unchanged afterwards, so the graph
 * cannot change after construction.
 */
public final class DaggerMapLoyaltyCashbackComponent implements MapLoyaltyCashbackComponent {
    /**
     * Wraps the caller's controller, so each router built here uses that same NavigationController
     * instance.
     */
    private Provider<NavigationController> navigationControllerProvider;

    private Provider<FeatureRouterImpl> featureRouterImplProvider;

    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

    private Provider<LoadDataStrategySettings> provideConfigProvider;

    private Provider<LoaderConfig> loaderConfigProvider;

    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    private Provider<AppConfigApiImpl> appConfigApiImplProvider;

    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

    private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

    /**
     * Declared last but set before bindProfileDataApiProvider in initialize, because that factory
     * receives this provider as an argument.
     */
    private Provider<ProfileTracker> profileTrackerProvider;

    private final DaggerMapLoyaltyCashbackComponent mapLoyaltyCashbackComponent = this;

    /**
     * Private, so the only way in is Builder.build(), which has already supplied module defaults
     * and checked the two required dependencies.
     */
    private DaggerMapLoyaltyCashbackComponent(StoriesModule storiesModuleParam,
            LoadDataStrategyModule loadDataStrategyModuleParam,
            ProfileModule profileModuleParam, NavigationController navigationControllerParam,
            AppProvider appProviderParam) {

      initialize(storiesModuleParam, loadDataStrategyModuleParam, profileModuleParam, navigationControllerParam, appProviderParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statements run in dependency order: each factory keeps the provider reference it receives at
     * create time, so any field passed in must already be assigned, or the factory would keep null
     * and fail on its first get(). For example, profileTrackerProvider feeds
     * bindProfileDataApiProvider, which feeds loaderConfigProvider and then
     * appConfigApiImplProvider, and all of these feed storiesDependencyProviderImplProvider.
     */
    private void initialize(final StoriesModule storiesModuleParam,
            final LoadDataStrategyModule loadDataStrategyModuleParam,
            final ProfileModule profileModuleParam, final NavigationController navigationControllerParam,
            final AppProvider appProviderParam) {
      this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
      this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
      // The raw Provider casts allow a provider of one declared type to be passed where the
      // factory parameter names another; they compile as unchecked and the element type is not
      // checked when the provider is read.
      this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
      this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
      this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
      this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
      this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
      this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
      // Twelve providers are passed by position, in the order the factory's create declares them;
      // the no-argument factories are built inline and not stored in fields.
      this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
      // Last link: StoriesModule turns the stories dependency provider into the
      // FeatureStoriesPresentationApi that inject supplies.
      this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    }

    @Override
    public void inject(MapLoyaltyCashback map) {
      injectMapLoyaltyCashback(map);
    }

    private MapLoyaltyCashback injectMapLoyaltyCashback(MapLoyaltyCashback instance) {
      // DoubleCheck.lazy postpones the whole provider chain until the first Lazy.get() and then
      // keeps that result for this Lazy alone; each call makes a new Lazy, so two injected
      // MapLoyaltyCashback objects get separate presentation APIs, while repeated get() on one
      // Lazy returns the first result.
      MapLoyaltyCashback_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(providePresentationApiProvider));
      return instance;
    }

    public static final class Builder {
        private StoriesModule storiesModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private ProfileModule profileModule;

        private NavigationController navigationController;

        private AppProvider appProvider;

        private Builder() {
        }

        /**
         * Unset modules receive new default instances, but navigationController and appProvider
         * have none; for example builder().appProvider(p).build() fails in checkBuilderRequirement
         * because NavigationController was never set.
         */
        public MapLoyaltyCashbackComponent build() {
            if (storiesModule == null) {
              this.storiesModule = new StoriesModule();
            }
            if (loadDataStrategyModule == null) {
              this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            if (profileModule == null) {
              this.profileModule = new ProfileModule();
            }
            Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            return new DaggerMapLoyaltyCashbackComponent(storiesModule, loadDataStrategyModule, profileModule, navigationController, appProvider);
        }

        /**
         * Only null-checks its argument; the module is not kept, so passing it has no effect on
         * the graph, and the other deprecated module setters work the same way.
         */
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

        @Deprecated
        public Builder trackerModule(TrackerModule trackerModule) {
          Preconditions.checkNotNull(trackerModule);
          return this;
        }

        /**
         * Required; build() throws if this is never called.
         */
        public Builder navigationController(NavigationController navigationController) {
          this.navigationController = Preconditions.checkNotNull(navigationController);
          return this;
        }

        /**
         * Optional; the module given here replaces the default one used for the profile data API
         * binding.
         */
        public Builder profileModule(ProfileModule profileModule) {
          this.profileModule = Preconditions.checkNotNull(profileModule);
          return this;
        }

        public Builder storiesModule(StoriesModule storiesModule) {
          this.storiesModule = Preconditions.checkNotNull(storiesModule);
          return this;
        }

        /**
         * Required; build() throws if this is never called.
         */
        public Builder appProvider(AppProvider appProvider) {
          this.appProvider = Preconditions.checkNotNull(appProvider);
          return this;
        }
    }
}
