/*
 * Wires the FAQ feature's screens and presentation API for MapAdditionalNumbers from a single
 * outside input, a NavigationController. The constructor calls initialize once, turning the
 * modules and controller into linked providers. The controller feeds the feature router, and the
 * router meets the config, profile, tracker, status bar and data gateways in one FAQ dependency
 * provider. That provider feeds the screen dependency providers, the three FAQ screens, their
 * navigation and the block provider, and inject hands the last provider to the map. No provider is
 * scoped, so each get() builds new objects; only the controller stays one instance.
 */
package ru.ralrovik.mlk.di.ui.navigation.additionalnumbers;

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
import ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers.MapAdditionalNumbers;
import ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers.MapAdditionalNumbers_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapAdditionalNumbersComponent implements MapAdditionalNumbersComponent {
  private final DaggerMapAdditionalNumbersComponent mapAdditionalNumbersComponent;

  // Wraps the given controller with InstanceFactory, so every get() returns that same object; it
  // is the only input the graph does not create.
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  // Reads the load config from loadDataStrategyModule on each get().
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  // Built by ProfileModule from the tracker-profile and profile-data gateway factories.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  // Central hub: every screen-dependency, navigation and block provider below takes this one as an
  // argument.
  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<ScreenFaqDependencyProviderImpl> screenFaqDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailedDependencyProviderImpl>
      screenFaqDetailedDependencyProviderImplProvider;

  // Shared by the FAQ screen navigation, the category navigation, the block provider and the
  // presentation API, each of which gets its own instance per get().
  private Provider<ScreenFaqDetailed> provideScreenFaqDetailedProvider;

  private Provider<ScreenFaqNavigationImpl> screenFaqNavigationImplProvider;

  private Provider<ScreenFaq> provideScreenFaqProvider;

  private Provider<ScreenFaqCategoryDependencyProviderImpl>
      screenFaqCategoryDependencyProviderImplProvider;

  private Provider<ScreenFaqCategoryNavigationImpl> screenFaqCategoryNavigationImplProvider;

  private Provider<ScreenFaqCategory> provideScreenFaqCategoryProvider;

  private Provider<BlockFaqDependencyProviderImpl> blockFaqDependencyProviderImplProvider;

  // End of the chain; this provider, not a built object, is what inject passes to
  // MapAdditionalNumbers.
  private Provider<FeatureFaqPresentationApiImpl> featureFaqPresentationApiImplProvider;

  private DaggerMapAdditionalNumbersComponent(
      FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      ProfileModule profileModuleParam,
      NavigationController navigationControllerParam) {
    this.mapAdditionalNumbersComponent = this;
    // All providers are assigned here once, so the component is fully wired before the builder
    // returns it.
    initialize(faqModuleParam, loadDataStrategyModuleParam, profileModuleParam, navigationControllerParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam) {
    // Order matters throughout initialize: each factory keeps the provider references it is given,
    // so a provider must be assigned before any factory that takes it, or that factory would hold
    // null.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // The router gets the controller through its provider, so every router built shares the one
    // controller.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider =
        LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The raw (Provider) casts turn off generic type checks for these arguments, so a type
    // mismatch would only show as a ClassCastException when get() runs.
    this.bindProfileDataApiProvider =
        ProfileModule_BindProfileDataApiFactory.create(
            profileModuleParam,
            (Provider) TrackerProfileApiImpl_Factory.create(),
            (Provider) ProfileDataApiImpl_Factory.create());
    // Joins the router, load config and profile data API with new tracker, status bar and data
    // gateway factories; every later FAQ provider depends on this one.
    this.faqDependencyProviderImplProvider =
        FaqDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    // The FAQ and detailed screen dependency providers both wrap the same FAQ dependency provider,
    // which builds a new hub on each get().
    this.screenFaqDependencyProviderImplProvider =
        ScreenFaqDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    this.screenFaqDetailedDependencyProviderImplProvider =
        ScreenFaqDetailedDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    // Built before both navigation providers and the block provider, which each take it as an
    // argument.
    this.provideScreenFaqDetailedProvider =
        FaqModule_ProvideScreenFaqDetailedFactory.create(
            faqModuleParam, (Provider) screenFaqDetailedDependencyProviderImplProvider);
    this.screenFaqNavigationImplProvider =
        ScreenFaqNavigationImpl_Factory.create(
            (Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // The FAQ screen gets its own dependencies and navigation, both of which lead back to the FAQ
    // dependency provider.
    this.provideScreenFaqProvider =
        FaqModule_ProvideScreenFaqFactory.create(
            faqModuleParam,
            (Provider) screenFaqDependencyProviderImplProvider,
            (Provider) screenFaqNavigationImplProvider);
    this.screenFaqCategoryDependencyProviderImplProvider =
        ScreenFaqCategoryDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    // Like the FAQ screen navigation, the category navigation takes the hub and the
    // detailed-screen provider.
    this.screenFaqCategoryNavigationImplProvider =
        ScreenFaqCategoryNavigationImpl_Factory.create(
            (Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // Mirrors the FAQ screen wiring with the category dependency and navigation providers.
    this.provideScreenFaqCategoryProvider =
        FaqModule_ProvideScreenFaqCategoryFactory.create(
            faqModuleParam,
            (Provider) screenFaqCategoryDependencyProviderImplProvider,
            (Provider) screenFaqCategoryNavigationImplProvider);
    this.blockFaqDependencyProviderImplProvider =
        BlockFaqDependencyProviderImpl_Factory.create(
            (Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // Assigned last because it takes the three screen providers and the block provider, all of
    // which must already exist.
    this.featureFaqPresentationApiImplProvider =
        FeatureFaqPresentationApiImpl_Factory.create(
            provideScreenFaqProvider,
            provideScreenFaqDetailedProvider,
            provideScreenFaqCategoryProvider,
            (Provider) blockFaqDependencyProviderImplProvider);
  }

  @Override
  public void inject(MapAdditionalNumbers mapAdditionalNumbers) {
    injectMapAdditionalNumbers(mapAdditionalNumbers);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private MapAdditionalNumbers injectMapAdditionalNumbers(MapAdditionalNumbers instance) {
    // The instance receives the provider itself, so FAQ objects are created only when the map asks
    // for them, and anew on each request.
    MapAdditionalNumbers_MembersInjector.injectFeatureFaq(
        instance, (Provider) featureFaqPresentationApiImplProvider);
    return instance;
  }

  // Collects the modules and the controller; each setter returns the builder for chaining, and the
  // setters can be called in any order before build().
  public static final class Builder {
    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Optional; a null argument throws a NullPointerException, and build() creates a FaqModule if
     * none was set.
     */
    public Builder faqModule(FaqModule faqModuleParam) {
      this.faqModule = Preconditions.checkNotNull(faqModuleParam);
      return this;
    }

    public Builder loadDataStrategyModule(
        LoadDataStrategyModule loadDataStrategyModuleParam) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModuleParam);
      return this;
    }

    @Deprecated
    public Builder featuresModule(
        FeaturesModule featuresModuleParam) {
      Preconditions.checkNotNull(featuresModuleParam);
      return this;
    }

    public Builder profileModule(ProfileModule profileModuleParam) {
      this.profileModule = Preconditions.checkNotNull(profileModuleParam);
      return this;
    }

    @Deprecated
    public Builder screenBaseModule(
        ScreenBaseModule screenBaseModuleParam) {
      Preconditions.checkNotNull(screenBaseModuleParam);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModuleParam) {
      Preconditions.checkNotNull(authModuleParam);
      return this;
    }

    @Deprecated
    public Builder teleportModule(
        TeleportModule teleportModuleParam) {
      Preconditions.checkNotNull(teleportModuleParam);
      return this;
    }

    /**
     * The one required input: a null argument throws a NullPointerException here.
     */
    public Builder navigationController(
        NavigationController navigationControllerParam) {
      this.navigationController = Preconditions.checkNotNull(navigationControllerParam);
      return this;
    }

    /**
     * Missing modules get new default instances; a missing controller makes
     * checkBuilderRequirement throw an IllegalStateException.
     */
    public MapAdditionalNumbersComponent build() {
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAdditionalNumbersComponent(
          faqModule,
          loadDataStrategyModule,
          profileModule,
          navigationController);
    }
  }
}
