/*
 * Builds the object graph that fills the FAQ dependency of a ScreenMnpNumber. The Builder gathers
 * three modules, creating defaults for any left unset, plus a required NavigationController. The
 * constructor hands them to initialize, which wires a chain of providers once per component. Each
 * inject call then constructs a FeatureFaqPresentationApiImpl, gives it the FAQ screen and block
 * providers rather than ready objects, and stores it in the screen. Provider fields are written
 * only in initialize and read only afterwards, and the private constructor makes sure initialize
 * has run before any injection.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.FeatureFaqPresentationApiImpl;
import ru.quararo.faq.FeatureFaqPresentationApiImpl_Factory;
import ru.quararo.faq.FeatureFaqPresentationApiImpl_MembersInjector;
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
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerProfileApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpNumber;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpNumber_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenMnpNumberComponent implements ScreenMnpNumberComponent {
  // Each provider field is assigned exactly once, in initialize, and never reassigned.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<ScreenFaqDependencyProviderImpl> screenFaqDependencyProviderImplProvider;

  private Provider<ScreenFaqDetailedDependencyProviderImpl> screenFaqDetailedDependencyProviderImplProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<ScreenFaqNavigationImpl> screenFaqNavigationImplProvider;

  private Provider<ScreenFaqDetailed> provideScreenFaqDetailedProvider;

  private Provider<ScreenFaq> provideScreenFaqProvider;

  private Provider<ScreenFaqCategoryDependencyProviderImpl> screenFaqCategoryDependencyProviderImplProvider;

  private Provider<ScreenFaqCategoryNavigationImpl> screenFaqCategoryNavigationImplProvider;

  private Provider<ScreenFaqCategory> provideScreenFaqCategoryProvider;

  private Provider<BlockFaqDependencyProviderImpl> blockFaqDependencyProviderImplProvider;

  private final DaggerScreenMnpNumberComponent screenMnpNumberComponent = this;

  // Private so that only Builder.build, after its null checks and defaults, can create a
  // component.
  private DaggerScreenMnpNumberComponent(FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      NavigationController navigationControllerParam) {

    initialize(faqModuleParam, loadDataStrategyModuleParam, profileModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh FeatureFaqPresentationApiImpl on every call and fills its fields through
  // injectFeatureFaqPresentationApiImpl before returning it.
  @SuppressWarnings("unchecked")
  private FeatureFaqPresentationApiImpl featureFaqPresentationApiImpl(
      ) {
    return injectFeatureFaqPresentationApiImpl(FeatureFaqPresentationApiImpl_Factory.newInstance());
  }

  // Wires providers in dependency order, because a factory receives a provider reference at the
  // moment it is created, so using a field before its assignment line would pass null into that
  // factory. For example, faqDependencyProviderImplProvider must be set before the four FAQ
  // providers that take it, and provideScreenFaqDetailedProvider before both navigation providers
  // and the block provider.
  @SuppressWarnings("unchecked")
  private void initialize(final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam) {
    // navigationControllerProvider is assigned inside the argument, so the field and the router
    // factory share the one InstanceFactory that wraps the controller from the builder.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider = InstanceFactory.create(navigationControllerParam));
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // ProfileModule receives providers for both the tracker and the data implementations and
    // produces the FeatureProfileDataApi from them.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, (Provider) TrackerProfileApiImpl_Factory.create(), (Provider) ProfileDataApiImpl_Factory.create());
    // The shared FAQ dependency provider draws on the router, strategy settings and profile API
    // built above, plus four implementation factories. The raw Provider casts let these providers
    // be passed where the factory's parameters name other generic types, with the unchecked
    // warnings suppressed at method level.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    // Each screen-level FAQ provider wraps the shared faqDependencyProviderImplProvider.
    this.screenFaqDependencyProviderImplProvider = ScreenFaqDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    this.screenFaqDetailedDependencyProviderImplProvider = ScreenFaqDetailedDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    // The detailed-screen provider is reused by the FAQ and category navigation and by the block
    // provider, so it is created before them.
    this.provideScreenFaqDetailedProvider = FaqModule_ProvideScreenFaqDetailedFactory.create(faqModuleParam, (Provider) screenFaqDetailedDependencyProviderImplProvider);
    this.screenFaqNavigationImplProvider = ScreenFaqNavigationImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    this.provideScreenFaqProvider = FaqModule_ProvideScreenFaqFactory.create(faqModuleParam, (Provider) screenFaqDependencyProviderImplProvider, (Provider) screenFaqNavigationImplProvider);
    this.screenFaqCategoryDependencyProviderImplProvider = ScreenFaqCategoryDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider);
    this.screenFaqCategoryNavigationImplProvider = ScreenFaqCategoryNavigationImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    this.provideScreenFaqCategoryProvider = FaqModule_ProvideScreenFaqCategoryFactory.create(faqModuleParam, (Provider) screenFaqCategoryDependencyProviderImplProvider, (Provider) screenFaqCategoryNavigationImplProvider);
    this.blockFaqDependencyProviderImplProvider = BlockFaqDependencyProviderImpl_Factory.create((Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
  }

  // Delegates to injectScreenMnpNumber, which sets the screen's faq member.
  @Override
  public void inject(ScreenMnpNumber mnpNumber) {
    injectScreenMnpNumber(mnpNumber);
  }

  // Hands over the providers themselves, not their values, so the feature API creates screens only
  // when it calls get on them.
  private FeatureFaqPresentationApiImpl injectFeatureFaqPresentationApiImpl(
      FeatureFaqPresentationApiImpl instance) {
    FeatureFaqPresentationApiImpl_MembersInjector.injectScreenFaq(instance, provideScreenFaqProvider);
    FeatureFaqPresentationApiImpl_MembersInjector.injectScreenFaqDetailed(instance, provideScreenFaqDetailedProvider);
    FeatureFaqPresentationApiImpl_MembersInjector.injectScreenFaqCategory(instance, provideScreenFaqCategoryProvider);
    FeatureFaqPresentationApiImpl_MembersInjector.injectBlockFaqDependencyProvider(instance, (Provider) blockFaqDependencyProviderImplProvider);
    return instance;
  }

  // A new FeatureFaqPresentationApiImpl is built for each injected screen, so two ScreenMnpNumber
  // instances injected by the same component do not share one.
  private ScreenMnpNumber injectScreenMnpNumber(ScreenMnpNumber instance) {
    ScreenMnpNumber_MembersInjector.injectFaq(instance, featureFaqPresentationApiImpl());
    return instance;
  }

  // Collects the component inputs. Each storing setter rejects null through checkNotNull, which
  // throws NullPointerException, and returns the builder for chaining.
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

    /**
     * Validates its argument but stores nothing, so a FeaturesModule passed here has no effect on
     * the built component.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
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
     * A missing FaqModule, LoadDataStrategyModule or ProfileModule is replaced by a default
     * instance. A missing NavigationController has no default, so checkBuilderRequirement throws
     * IllegalStateException.
     */
    public ScreenMnpNumberComponent build() {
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
      return new DaggerScreenMnpNumberComponent(faqModule, loadDataStrategyModule, profileModule, navigationController);
    }
  }
}
