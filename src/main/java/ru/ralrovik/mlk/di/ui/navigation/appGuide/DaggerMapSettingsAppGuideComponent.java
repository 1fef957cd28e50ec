/*
 * Builds the graph that gives MapSettingsAppGuide a stories presentation API. The Builder collects
 * a NavigationController and an AppProvider, fills in default StoriesModule,
 * LoadDataStrategyModule and ProfileModule instances, and hands them to the private constructor,
 * which runs initialize once to chain the providers together. The navigation controller feeds a
 * feature router and the stories navigation, while the profile and strategy modules feed profile
 * data, loader config and app config. All of these meet in the stories dependency provider, which
 * StoriesModule turns into the presentation API that inject passes to the screen as a Lazy.
 */
package ru.ralrovik.mlk.di.ui.navigation.appGuide;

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
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsAppGuide;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsAppGuide_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Holds one provider per binding, all assigned in initialize. None is wrapped in a DoubleCheck
 * provider, so the component caches no instance itself and any caching is left to the factories
 * and modules.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapSettingsAppGuideComponent implements MapSettingsAppGuideComponent {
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

  private final DaggerMapSettingsAppGuideComponent mapSettingsAppGuideComponent = this;

  // Private, so instances come only from Builder.build, which has already filled in default
  // modules and checked that the navigation controller and app provider are set.
  private DaggerMapSettingsAppGuideComponent(StoriesModule storiesModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      NavigationController navigationControllerParam, AppProvider appProviderParam) {

    initialize(storiesModuleParam, loadDataStrategyModuleParam, profileModuleParam, navigationControllerParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each factory captures the provider objects passed to it at creation time,
  // so a provider used as an argument must be assigned on an earlier line or the factory would
  // hold null. The raw (Provider) casts let providers typed by an implementation class, or by a
  // factory type, be passed where an interface provider is expected.
  @SuppressWarnings("unchecked")
  private void initialize(final StoriesModule storiesModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam, final AppProvider appProviderParam) {

    // Wraps the caller's controller so it can feed factories; each get() returns that same
    // controller.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // The router provider is shared: this stories navigation and the stories dependency provider
    // below receive the same provider object.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The tracker data API gets its own factory reference here, and a separate one is created for
    // the stories dependency provider, so the two do not share a provider.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Needs profileTrackerProvider to be set already; loaderConfigProvider and
    // storiesDependencyProviderImplProvider both reuse this provider.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Passes twelve providers in the order the factory's create declares them. Because the casts
    // hide the element types, swapping two arguments would still compile and wire the wrong
    // dependency.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // Comes last because it takes storiesDependencyProviderImplProvider; the StoriesModule chosen
    // by the builder decides how the API is produced.
    this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
  }

  // Wraps the presentation provider in a new DoubleCheck Lazy on each call. The API is then built
  // at most once per injected screen, on its first get(), and never if the screen does not ask for
  // it.
  private MapSettingsAppGuide injectMapSettingsAppGuide(MapSettingsAppGuide instance) {
    MapSettingsAppGuide_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(providePresentationApiProvider));
    return instance;
  }

  @Override
  public void inject(MapSettingsAppGuide map) {
    injectMapSettingsAppGuide(map);
  }

  // Collects the build inputs; setters reject null at once, and calling one again replaces the
  // earlier value.
  public static final class Builder {
    private NavigationController navigationController;

    private AppProvider appProvider;

    private StoriesModule storiesModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private Builder() {
    }

    /**
     * The module is only null-checked and not kept, so passing it does not change the built graph;
     * the other deprecated setters below behave the same way.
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
     * Modules left unset are created with their no-argument constructors. The navigation
     * controller and app provider have no default, and checkBuilderRequirement throws
     * IllegalStateException naming the missing type if either was never set.
     */
    public MapSettingsAppGuideComponent build() {
      if (storiesModule == null) {
        storiesModule = new StoriesModule();
      }
      if (loadDataStrategyModule == null) {
        loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMapSettingsAppGuideComponent(storiesModule, loadDataStrategyModule, profileModule, navigationController, appProvider);
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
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

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
