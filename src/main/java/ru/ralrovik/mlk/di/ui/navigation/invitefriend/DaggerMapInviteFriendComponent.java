/*
 * Builds the object graph that gives a MapInviteFriend a lazily created stories presentation API.
 * Builder collects the navigation controller and app provider, which build() requires, plus three
 * modules it creates by default. The private constructor hands them to initialize, which chains
 * provider factories from the navigation controller up to the stories presentation provider.
 * inject then gives the target a Lazy over that last provider, so none of the chain runs until the
 * target first asks for the API.
 */
package ru.ralrovik.mlk.di.ui.navigation.invitefriend;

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
import ru.ralrovik.mlk.ui.navigation.maps.invitefriend.MapInviteFriend;
import ru.ralrovik.mlk.ui.navigation.maps.invitefriend.MapInviteFriend_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Each Provider field is assigned once in initialize and not reassigned afterwards, so the graph
 * is fixed once construction finishes.
 */
public final class DaggerMapInviteFriendComponent implements MapInviteFriendComponent {
    /**
     * Wraps the caller's controller, so every router built from this provider shares that one
     * NavigationController instance.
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
     * Declared last but assigned before bindProfileDataApiProvider in initialize, because that
     * factory takes this provider as an argument.
     */
    private Provider<ProfileTracker> profileTrackerProvider;

    private final DaggerMapInviteFriendComponent mapInviteFriendComponent = this;

    /**
     * Private, so instances come only from Builder.build(), which has already filled module
     * defaults and checked the two required dependencies.
     */
    private DaggerMapInviteFriendComponent(StoriesModule storiesModuleParam,
            LoadDataStrategyModule loadDataStrategyModuleParam,
            ProfileModule profileModuleParam, NavigationController navigationControllerParam,
            AppProvider appProviderParam) {

      initialize(storiesModuleParam, loadDataStrategyModuleParam, profileModuleParam, navigationControllerParam, appProviderParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependency order: each factory keeps the provider reference it is
     * given at create time, so a field passed in must already be set, or the factory would hold
     * null and fail on its first get(). For example, profileTrackerProvider feeds
     * bindProfileDataApiProvider, which feeds loaderConfigProvider and then
     * appConfigApiImplProvider, and these feed storiesDependencyProviderImplProvider.
     */
    private void initialize(final StoriesModule storiesModuleParam,
            final LoadDataStrategyModule loadDataStrategyModuleParam,
            final ProfileModule profileModuleParam, final NavigationController navigationControllerParam,
            final AppProvider appProviderParam) {
      this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
      this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
      // The raw Provider casts let a provider of one declared type be passed where the factory
      // parameter names another type; they compile as unchecked and nothing checks the element
      // type when the provider is read.
      this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
      this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
      this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
      this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
      this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
      this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
      // Twelve providers go in positionally, in the order the factory's create declares them; the
      // no-argument factories are created inline here and are not kept in fields.
      this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
      // End of the chain: StoriesModule turns the stories dependency provider into the
      // FeatureStoriesPresentationApi that inject hands out.
      this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    }

    @Override
    public void inject(MapInviteFriend map) {
      injectMapInviteFriend(map);
    }

    private MapInviteFriend injectMapInviteFriend(MapInviteFriend instance) {
      // DoubleCheck.lazy defers the whole provider chain until the first Lazy.get() and then keeps
      // that result for this Lazy only; a new Lazy is made per call, so injecting two
      // MapInviteFriend objects gives each its own presentation API, while a second get() on one
      // Lazy returns the first result without rebuilding.
      MapInviteFriend_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(providePresentationApiProvider));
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
         * Unset modules get new default instances, but navigationController and appProvider have
         * no default; for example builder().navigationController(c).build() fails in
         * checkBuilderRequirement because AppProvider was never set.
         */
        public MapInviteFriendComponent build() {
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
            return new DaggerMapInviteFriendComponent(storiesModule, loadDataStrategyModule, profileModule, navigationController, appProvider);
        }

        /**
         * Only null-checks its argument; the module is not stored, so passing it changes nothing
         * in the graph, and the other deprecated module setters behave the same way.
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
         * Optional; the module set here is the one the profile data API binding uses instead of a
         * default.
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
