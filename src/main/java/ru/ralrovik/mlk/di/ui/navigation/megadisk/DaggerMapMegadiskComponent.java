/*
 * Builds the objects MapMegadisk needs and fills its fields. The Builder collects four modules and
 * a NavigationController and supplies defaults for missing modules. It then calls the private
 * constructor, which runs initialize once to wire a chain of providers. Navigation, load settings
 * and profile data feed one FAQ dependency provider; that provider feeds the FAQ screens, their
 * navigation and the FAQ presentation API, while ScreenBaseModule yields the auth screen. inject
 * then hands two of these providers to MapMegadisk, and because initialize runs inside the
 * constructor, every provider is set before inject can be called.
 */
package ru.ralrovik.mlk.di.ui.navigation.megadisk;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.FeatureFaqPresentationApiImpl;
import ru.quararo.faq.FeatureFaqPresentationApiImpl_Factory;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProviderImpl;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl_Factory;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl_Factory;
import ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl_Factory;
import ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl_Factory;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvideScreenFaqCategoryFactory;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvideScreenFaqDetailedFactory;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvideScreenFaqFactory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule_ProvideMapAuthMainFactory;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule_ProvideScreenAuthMainFactory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.megadisk.MapMegadisk;
import ru.ralrovik.mlk.ui.navigation.maps.megadisk.MapMegadisk_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;

/**
 * Keeps one field per provider in the graph. None is wrapped in a caching provider, so each get()
 * calls its factory or module method anew. The exception is navigationControllerProvider, which
 * returns the one instance given to the builder.
 */
public final class DaggerMapMegadiskComponent implements MapMegadiskComponent {
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailedDependencyProviderImpl> screenFaqDetailedDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailed> provideScreenFaqDetailedProvider;

  private Provider<ScreenFaqDependencyProviderImpl> screenFaqDependencyProviderImplProvider;

  private Provider<ScreenFaqNavigationImpl> screenFaqNavigationImplProvider;

  private Provider<ScreenFaq> provideScreenFaqProvider;

  private Provider<ScreenFaqCategoryDependencyProviderImpl> screenFaqCategoryDependencyProviderImplProvider;

  private Provider<ScreenFaqCategoryNavigationImpl> screenFaqCategoryNavigationImplProvider;

  private Provider<ScreenFaqCategory> provideScreenFaqCategoryProvider;

  private Provider<BlockFaqDependencyProviderImpl> blockFaqDependencyProviderImplProvider;

  private Provider<FeatureFaqPresentationApiImpl> featureFaqPresentationApiImplProvider;

  private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;

  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private final DaggerMapMegadiskComponent mapMegadiskComponent = this;

  /**
   * Private, so instances come only through Builder.build, which has already filled in module
   * defaults and checked the NavigationController.
   */
  private DaggerMapMegadiskComponent(FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      ScreenBaseModule screenBaseModuleParam, ProfileModule profileModuleParam,
      NavigationController navigationControllerParam) {

    initialize(faqModuleParam, loadDataStrategyModuleParam, screenBaseModuleParam, profileModuleParam, navigationControllerParam);

  }

  /**
   * Each call starts a new Builder, so each built component has its own set of providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider references it receives when created. A
   * provider must therefore be assigned before any later line passes it on. If the
   * featureRouterImplProvider line were moved above navigationControllerProvider, for example,
   * FeatureRouterImpl_Factory would receive null. The raw (Provider) casts let providers typed
   * with concrete classes be passed where a factory declares another provider type, and the
   * annotation suppresses the unchecked warnings those casts raise.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ScreenBaseModule screenBaseModuleParam, final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam) {
    // Wraps the caller's NavigationController so that both consumers below, the feature router and
    // the auth navigation, receive that same instance.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // ProfileTracker is built over a tracker data API factory. The next line combines that tracker
    // with a profile data gateway through ProfileModule to produce the profile data API.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Gathers the routing, load-strategy settings, profile data, tracking, status-bar color and
    // data gateway providers into one FAQ dependency provider. Every FAQ screen, navigation and
    // block provider below reads from it.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
      this.screenFaqDetailedDependencyProviderImplProvider = ScreenFaqDetailedDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
      // Must come before the FAQ navigation, category navigation and block provider lines, because
      // all three receive this detailed-screen provider.
      this.provideScreenFaqDetailedProvider = FaqModule_ProvideScreenFaqDetailedFactory.create(faqModuleParam, (Provider) screenFaqDetailedDependencyProviderImplProvider);
    this.screenFaqDependencyProviderImplProvider = ScreenFaqDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
      this.screenFaqNavigationImplProvider = ScreenFaqNavigationImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    this.provideScreenFaqProvider = FaqModule_ProvideScreenFaqFactory.create(faqModuleParam, (Provider) screenFaqDependencyProviderImplProvider, (Provider) screenFaqNavigationImplProvider);
      this.screenFaqCategoryDependencyProviderImplProvider = ScreenFaqCategoryDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
      this.screenFaqCategoryNavigationImplProvider = ScreenFaqCategoryNavigationImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    this.provideScreenFaqCategoryProvider = FaqModule_ProvideScreenFaqCategoryFactory.create(faqModuleParam, (Provider) screenFaqCategoryDependencyProviderImplProvider, (Provider) screenFaqCategoryNavigationImplProvider);
      this.blockFaqDependencyProviderImplProvider = BlockFaqDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // Combines the three FAQ screen providers and the block provider into the presentation API
    // that MapMegadisk receives.
    this.featureFaqPresentationApiImplProvider = FeatureFaqPresentationApiImpl_Factory.create(provideScreenFaqProvider, provideScreenFaqDetailedProvider, provideScreenFaqCategoryProvider, (Provider) blockFaqDependencyProviderImplProvider);
      // The auth screen's navigation is made from the same NavigationController provider, and the
      // next line builds the auth screen provider on top of that navigation.
      this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModuleParam, navigationControllerProvider);
    this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModuleParam, provideMapAuthMainProvider);
  }

  @Override
  public void inject(MapMegadisk mapMegadisk) {
    injectMapMegadisk(mapMegadisk);
  }

  private MapMegadisk injectMapMegadisk(MapMegadisk instance) {
    // Passes the providers themselves rather than objects taken from them. The auth screen goes
    // through Map_MembersInjector and the FAQ API through MapMegadisk's own injector.
    Map_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    MapMegadisk_MembersInjector.injectFeatureFaq(instance, (Provider) featureFaqPresentationApiImplProvider);
    return instance;
  }

  /**
   * Collects the component's inputs. Each setter throws NullPointerException at once on null, and
   * any module left unset is created with its no-argument constructor at build time.
   */
  public static final class Builder {
    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ScreenBaseModule screenBaseModule;

    private ProfileModule profileModule;

    private NavigationController navigationController;

    private Builder() {
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      this.screenBaseModule = Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Only the NavigationController has no default. If navigationController was never called,
     * checkBuilderRequirement throws IllegalStateException naming NavigationController before any
     * provider is wired.
     */
    public MapMegadiskComponent build() {
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (screenBaseModule == null) {
        this.screenBaseModule = new ScreenBaseModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapMegadiskComponent(faqModule, loadDataStrategyModule, screenBaseModule, profileModule, navigationController);
    }
  }
}
