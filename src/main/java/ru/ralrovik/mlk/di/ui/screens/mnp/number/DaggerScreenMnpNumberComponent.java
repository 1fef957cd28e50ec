/*
 * Builds the object graph for ScreenMnpNumber and gives it a FAQ presentation API. The constructor
 * stores the FaqModule and calls initialize, which wires providers in dependency order. The
 * NavigationController instance feeds the feature router, LoadDataStrategyModule feeds the
 * strategy settings, and a tracker provider feeds the ProfileModule data binding. On each inject,
 * a new FaqDependencyProviderImpl receives lazy wrappers over these providers and several
 * standalone factories. FaqModule then turns that provider into the FeatureFaqPresentationApi that
 * is set on the screen.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp.number;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpNumber;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpNumber_MembersInjector;

public final class DaggerScreenMnpNumberComponent implements ScreenMnpNumberComponent {
  /**
   * Wraps the builder's controller so that factories can take it as a Provider. Like the other
   * provider fields, it is assigned only in initialize.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Binding for the profile data API. It is built from profileTrackerProvider, so initialize must
   * create it after that provider.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private final DaggerScreenMnpNumberComponent screenMnpNumberComponent = this;

  /**
   * Kept as a field because featureFaqPresentationApi calls the FaqModule binding on every
   * injection. The other modules are needed only while initialize builds the providers.
   */
  private final FaqModule faqModule;

  /**
   * Only FaqModule is stored. initialize receives all four arguments directly and reads none of
   * the fields.
   */
  private DaggerScreenMnpNumberComponent(FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      NavigationController navigationControllerParam) {
    this.faqModule = faqModuleParam;
    initialize(faqModuleParam, loadDataStrategyModuleParam, profileModuleParam, navigationControllerParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dependency provider on each call. Each DoubleCheck.lazy wrapper resolves its
   * provider at most once, on its first get, so values are shared within one
   * FaqDependencyProviderImpl but not across injections. The raw Provider casts drop the
   * factories' generic types so they fit the constructor parameters.
   */
  private FaqDependencyProviderImpl faqDependencyProviderImpl() {
    return new FaqDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(provideConfigProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
  }

  /**
   * Runs once per inject, so each screen gets an API backed by its own dependency provider.
   */
  private FeatureFaqPresentationApi featureFaqPresentationApi() {
    return FaqModule_ProvidePresentationApiFactory.providePresentationApi(faqModule, faqDependencyProviderImpl());
  }

  /**
   * Runs once, from the constructor. The order matters: featureRouterImplProvider is built from
   * navigationControllerProvider, and bindProfileDataApiProvider from profileTrackerProvider.
   * Moving either line above its input would hand a null provider to the factory. Unchecked and
   * raw-type warnings are suppressed because of the raw Provider casts.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam) {
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
  }

  /**
   * Sets the FAQ field through the members injector and returns the same instance.
   */
  private ScreenMnpNumber injectScreenMnpNumber(ScreenMnpNumber instance) {
    ScreenMnpNumber_MembersInjector.injectFaq(instance, featureFaqPresentationApi());
    return instance;
  }

  @Override
  public void inject(ScreenMnpNumber screenMnpNumber) {
    injectScreenMnpNumber(screenMnpNumber);
  }

  /**
   * Same contract as the ScreenMnpError builder, but with three optional modules; build gives each
   * one that was left unset a default instance.
   */
  public static final class Builder {
    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * The module is only null-checked and then dropped; it changes nothing in the graph.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Fills defaults in the order FaqModule, LoadDataStrategyModule, ProfileModule, then checks
     * the controller. For example, builder().navigationController(c).build() yields a component
     * that uses three default modules and c.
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

    /**
     * Optional; replaces the default FaqModule, and a null argument is rejected at once.
     */
    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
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

    /**
     * This is the only required input; build throws if it was never set.
     */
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

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
