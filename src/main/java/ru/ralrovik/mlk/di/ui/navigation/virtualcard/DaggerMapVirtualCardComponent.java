/*
 * Implements MapVirtualCardComponent by wiring a graph of providers that ends in a
 * FeatureFaqPresentationApiImpl provider, which inject() hands to a MapVirtualCardTariff. The
 * Builder collects FaqModule, LoadDataStrategyModule, ProfileModule and the required
 * NavigationController, filling in default modules. The private constructor then runs initialize
 * once to fill every provider field. The NavigationController feeds a FeatureRouterImpl, which
 * joins load-strategy settings, profile data and several tracker and data factories in the shared
 * FaqDependencyProviderImpl provider. The screen, navigation and block providers for the FAQ list,
 * category and detail screens are all built on that shared provider and on the detailed-screen
 * provider.
 */
package ru.ralrovik.mlk.di.ui.navigation.virtualcard;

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
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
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
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerProfileApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardTariff;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardTariff_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMapVirtualCardComponent implements MapVirtualCardComponent {
  private final DaggerMapVirtualCardComponent mapVirtualCardComponent = this;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<ScreenFaqDependencyProviderImpl> screenFaqDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailedDependencyProviderImpl> screenFaqDetailedDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailed> provideScreenFaqDetailedProvider;

  private Provider<ScreenFaqNavigationImpl> screenFaqNavigationImplProvider;

  private Provider<ScreenFaq> provideScreenFaqProvider;

  private Provider<ScreenFaqCategoryDependencyProviderImpl> screenFaqCategoryDependencyProviderImplProvider;

  private Provider<ScreenFaqCategoryNavigationImpl> screenFaqCategoryNavigationImplProvider;

  private Provider<ScreenFaqCategory> provideScreenFaqCategoryProvider;

  private Provider<BlockFaqDependencyProviderImpl> blockFaqDependencyProviderImplProvider;

  private Provider<FeatureFaqPresentationApiImpl> featureFaqPresentationApiImplProvider;

  // Only Builder.build() calls this, and build() has made sure all four arguments are non-null
  // before initialize wires them.
  private DaggerMapVirtualCardComponent(FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      NavigationController navigationControllerParam) {

    initialize(faqModuleParam, loadDataStrategyModuleParam, profileModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam) {
    // Wraps the caller's controller so every get() returns that same object; it is the graph's
    // only outside input and feeds the router below.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // The router factory takes navigationControllerProvider by reference, so this assignment must
    // follow the one above, or it would capture a null field.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The raw Provider casts let implementation factories fill parameters typed by their
    // interfaces; the class-level @SuppressWarnings hides the resulting unchecked warnings.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, (Provider) TrackerProfileApiImpl_Factory.create(), (Provider) ProfileDataApiImpl_Factory.create());
    // This shared provider is passed to the FAQ screen, detail, category and block providers
    // below, so it has to be assigned before any of them reads the field.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.screenFaqDependencyProviderImplProvider = ScreenFaqDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    this.screenFaqDetailedDependencyProviderImplProvider = ScreenFaqDetailedDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    // The detailed-screen provider is reused by the FAQ navigation, category navigation, block
    // provider and presentation API, so it is created ahead of all four.
    this.provideScreenFaqDetailedProvider = FaqModule_ProvideScreenFaqDetailedFactory.create(faqModuleParam, (Provider) screenFaqDetailedDependencyProviderImplProvider);
    this.screenFaqNavigationImplProvider = ScreenFaqNavigationImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // Needs both the screen dependency provider and the navigation provider, which are assigned
    // just above.
    this.provideScreenFaqProvider = FaqModule_ProvideScreenFaqFactory.create(faqModuleParam, (Provider) screenFaqDependencyProviderImplProvider, (Provider) screenFaqNavigationImplProvider);
    this.screenFaqCategoryDependencyProviderImplProvider = ScreenFaqCategoryDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    this.screenFaqCategoryNavigationImplProvider = ScreenFaqCategoryNavigationImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // Follows the same pattern as the FAQ screen, built from the category dependency and
    // navigation providers set on the two previous lines.
    this.provideScreenFaqCategoryProvider = FaqModule_ProvideScreenFaqCategoryFactory.create(faqModuleParam, (Provider) screenFaqCategoryDependencyProviderImplProvider, (Provider) screenFaqCategoryNavigationImplProvider);
    this.blockFaqDependencyProviderImplProvider = BlockFaqDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // Gathers the three screen providers and the block provider into the presentation API provider
    // used by inject(); it reads every earlier field, so it must stay last.
    this.featureFaqPresentationApiImplProvider = FeatureFaqPresentationApiImpl_Factory.create(provideScreenFaqProvider, provideScreenFaqDetailedProvider, provideScreenFaqCategoryProvider, (Provider) blockFaqDependencyProviderImplProvider);
  }

  @Override
  public void inject(MapVirtualCardTariff mapVirtualCardTariff) {
    injectMapVirtualCardTariff(mapVirtualCardTariff);
  }

  // Returns the controller it was given after its featureFaq member has been set.
  private MapVirtualCardTariff injectMapVirtualCardTariff(MapVirtualCardTariff instance) {
    // The raw cast passes the FeatureFaqPresentationApiImpl provider where the injector's
    // parameter is typed by the interface.
    MapVirtualCardTariff_MembersInjector.injectFeatureFaq(instance, (Provider) featureFaqPresentationApiImplProvider);
    return instance;
  }

  // Each setter rejects null at once with a NullPointerException and returns the builder for
  // chaining. Calling a setter twice keeps the last value.
  public static final class Builder {
    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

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

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Unset FaqModule, LoadDataStrategyModule and ProfileModule fall back to fresh default
     * instances, so a caller only has to supply the NavigationController, as
     * MapVirtualCardComponent.create does.
     */
    public MapVirtualCardComponent build() {
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // Throws IllegalStateException naming NavigationController if navigationController() was
      // never called.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapVirtualCardComponent(faqModule, loadDataStrategyModule, profileModule, navigationController);
    }
  }
}
