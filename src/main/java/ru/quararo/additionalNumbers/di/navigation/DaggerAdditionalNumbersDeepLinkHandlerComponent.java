/*
 * Builds the object graph behind AdditionalNumbersDeepLinkHandlerComponent. A Builder collects the
 * required dependency provider and an optional feature module, then the constructor wires a chain
 * of Provider objects once, in initialize. Each screen provider is made by the feature module from
 * the dependency provider and a navigation provider, and some navigation providers depend on the
 * screens they lead to: Connect feeds Selection, Selection feeds Type, and Type, Details,
 * Onboarding and the FAQ API feed the top-level ScreenAdditionalNumbers navigation. inject hands
 * three of these providers, not built objects, to the deep link handler, so screens are resolved
 * only when the handler calls get(). The provider fields are written only during construction.
 */
package ru.quararo.additionalNumbers.di.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.AdditionalNumbersFeatureModule;
import ru.quararo.additionalNumbers.di.AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersConnectFactory;
import ru.quararo.additionalNumbers.di.AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersDetailsFactory;
import ru.quararo.additionalNumbers.di.AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersFactory;
import ru.quararo.additionalNumbers.di.AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersOnboardingFactory;
import ru.quararo.additionalNumbers.di.AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersSelectionFactory;
import ru.quararo.additionalNumbers.di.AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersTypeFactory;
import ru.quararo.additionalNumbers.ui.navigation.AdditionalNumbersDeepLinkHandlerImpl;
import ru.quararo.additionalNumbers.ui.navigation.AdditionalNumbersDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersConnectNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersConnectNavigationImpl_Factory;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersDetailsNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersDetailsNavigationImpl_Factory;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersNavigationImpl_Factory;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersOnboardingNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersOnboardingNavigationImpl_Factory;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersSelectionNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersSelectionNavigationImpl_Factory;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersTypeNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersTypeNavigationImpl_Factory;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.quararo.faq.api.FeatureFaqPresentationApi;

/**
 * Component implementation that keeps one Provider per navigation object and per screen; callers
 * get it only through builder() or the interface's create(), since the constructor is private.
 */
public final class DaggerAdditionalNumbersDeepLinkHandlerComponent implements AdditionalNumbersDeepLinkHandlerComponent {
  private final DaggerAdditionalNumbersDeepLinkHandlerComponent additionalNumbersDeepLinkHandlerComponent = this;

  /**
   * The six navigation providers come from their _Factory classes and pair one-to-one with the six
   * screen providers below; each screen provider wraps its navigation provider.
   */
  private Provider<ScreenAdditionalNumbersNavigationImpl> screenAdditionalNumbersNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersTypeNavigationImpl> screenAdditionalNumbersTypeNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersConnectNavigationImpl> screenAdditionalNumbersConnectNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersSelectionNavigationImpl> screenAdditionalNumbersSelectionNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersOnboardingNavigationImpl> screenAdditionalNumbersOnboardingNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersDetailsNavigationImpl> screenAdditionalNumbersDetailsNavigationImplProvider;

  /**
   * Wraps the one AdditionalNumbersDependencyProvider instance passed to the builder; every
   * factory in initialize reads external dependencies through this field.
   */
  private Provider<AdditionalNumbersDependencyProvider> additionalNumbersDependencyProvider;

  private Provider<ScreenAdditionalNumbers> provideScreenAdditionalNumbersProvider;

  private Provider<ScreenAdditionalNumbersType> provideScreenAdditionalNumbersTypeProvider;

  private Provider<ScreenAdditionalNumbersConnect> provideScreenAdditionalNumbersConnectProvider;

  private Provider<ScreenAdditionalNumbersSelection> provideScreenAdditionalNumbersSelectionProvider;

  private Provider<ScreenAdditionalNumbersOnboarding> provideScreenAdditionalNumbersOnboardingProvider;

  private Provider<ScreenAdditionalNumbersDetails> provideScreenAdditionalNumbersDetailsProvider;

  /**
   * Unlike the other dependencies, the FAQ API is pulled out of the dependency provider by a
   * separate method on each get(), through the nested class at the end of this file.
   */
  private Provider<FeatureFaqPresentationApi> featureFaqPresentationApiProvider;

  /**
   * Both arguments have already passed the Builder's checks, so initialize receives a non-null
   * module and dependency provider.
   */
  private DaggerAdditionalNumbersDeepLinkHandlerComponent(
      AdditionalNumbersFeatureModule additionalNumberFeatureModuleParam,
      AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {
    initialize(additionalNumberFeatureModuleParam, additionalNumbersDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: Java assigns these fields one after another, and each factory receives the
   * current value of the fields it names, so a line moved above the assignment of a provider it
   * uses would pass null into the graph.
   */
  private void initialize(final AdditionalNumbersFeatureModule additionalNumberFeatureModuleParam,
      final AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {
    // InstanceFactory turns the already-built dependency provider into a Provider, so factories
    // that expect providers can share the same object.
    this.additionalNumbersDependencyProvider = InstanceFactory.create(additionalNumbersDependencyProviderParam);
    // Connect is built first because nothing else is needed for its navigation, and the Selection
    // navigation below needs the finished Connect screen provider.
    this.screenAdditionalNumbersConnectNavigationImplProvider = ScreenAdditionalNumbersConnectNavigationImpl_Factory.create(additionalNumbersDependencyProvider);
    this.provideScreenAdditionalNumbersConnectProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersConnectFactory.create(additionalNumberFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersConnectNavigationImplProvider);
    // Selection navigation takes the Connect screen provider, so moving from Selection to Connect
    // goes through that provider rather than a ready instance.
    this.screenAdditionalNumbersSelectionNavigationImplProvider = ScreenAdditionalNumbersSelectionNavigationImpl_Factory.create(additionalNumbersDependencyProvider, (Provider) provideScreenAdditionalNumbersConnectProvider);
    this.provideScreenAdditionalNumbersSelectionProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersSelectionFactory.create(additionalNumberFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersSelectionNavigationImplProvider);
    // Type navigation depends on the Selection screen provider, extending the chain Connect to
    // Selection to Type.
    this.screenAdditionalNumbersTypeNavigationImplProvider = ScreenAdditionalNumbersTypeNavigationImpl_Factory.create(additionalNumbersDependencyProvider, (Provider) provideScreenAdditionalNumbersSelectionProvider);
    this.provideScreenAdditionalNumbersTypeProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersTypeFactory.create(additionalNumberFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersTypeNavigationImplProvider);
    // This provider takes the raw constructor parameter rather than the InstanceFactory field and
    // calls featureFaqPresentationApi() each time get() is called.
    this.featureFaqPresentationApiProvider = new ru_quararo_additionalNumbers_di_AdditionalNumbersDependencyProvider_featureFaqPresentationApi(additionalNumbersDependencyProviderParam);
    this.screenAdditionalNumbersDetailsNavigationImplProvider = ScreenAdditionalNumbersDetailsNavigationImpl_Factory.create(additionalNumbersDependencyProvider);
    this.provideScreenAdditionalNumbersDetailsProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersDetailsFactory.create(additionalNumberFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersDetailsNavigationImplProvider);
    // Onboarding navigation reuses the Type screen provider built above, so Onboarding and the
    // top-level screen both lead into the same Type provider.
    this.screenAdditionalNumbersOnboardingNavigationImplProvider = ScreenAdditionalNumbersOnboardingNavigationImpl_Factory.create(additionalNumbersDependencyProvider, (Provider) provideScreenAdditionalNumbersTypeProvider);
    this.provideScreenAdditionalNumbersOnboardingProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersOnboardingFactory.create(additionalNumberFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersOnboardingNavigationImplProvider);
    // The top-level navigation is built last because it needs four providers from above: Type, the
    // FAQ API, Details and Onboarding.
    this.screenAdditionalNumbersNavigationImplProvider = ScreenAdditionalNumbersNavigationImpl_Factory.create(additionalNumbersDependencyProvider, (Provider) provideScreenAdditionalNumbersTypeProvider, (Provider) featureFaqPresentationApiProvider, (Provider) provideScreenAdditionalNumbersDetailsProvider, (Provider) provideScreenAdditionalNumbersOnboardingProvider);
    // The last assignment; the main screen provider closes the graph and is the first one handed
    // out in injection.
    this.provideScreenAdditionalNumbersProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersFactory.create(additionalNumberFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersNavigationImplProvider);
  }

  /**
   * Sets three providers on the handler: main screen, Type and Details. Selection, Connect and
   * Onboarding are reachable only through the navigation objects wired in initialize. The same
   * instance is returned for chaining.
   */
  private AdditionalNumbersDeepLinkHandlerImpl injectAdditionalNumbersDeepLinkHandlerImpl(AdditionalNumbersDeepLinkHandlerImpl instance) {
    AdditionalNumbersDeepLinkHandlerImpl_MembersInjector.injectScreenAdditionalNumbers(instance, provideScreenAdditionalNumbersProvider);
    AdditionalNumbersDeepLinkHandlerImpl_MembersInjector.injectScreenAdditionalNumbersType(instance, provideScreenAdditionalNumbersTypeProvider);
    AdditionalNumbersDeepLinkHandlerImpl_MembersInjector.injectScreenAdditionalNumbersDetails(instance, provideScreenAdditionalNumbersDetailsProvider);
    return instance;
  }

  /**
   * Can be called on any number of handler instances; each receives the same provider objects held
   * by this component.
   */
  @Override
  public void inject(AdditionalNumbersDeepLinkHandlerImpl deepLinkHandler) {
    injectAdditionalNumbersDeepLinkHandlerImpl(deepLinkHandler);
  }

  /**
   * Collects the two inputs; the dependency provider is required, the feature module is optional.
   */
  public static final class Builder {
    private AdditionalNumbersFeatureModule additionalNumberFeatureModule;

    private AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    private Builder() {
    }

    /**
     * A null argument is rejected right away by checkNotNull instead of failing later inside
     * build().
     */
    public Builder additionalNumbersDependencyProvider(
        AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      this.additionalNumbersDependencyProvider = Preconditions.checkNotNull(additionalNumbersDependencyProvider);
      return this;
    }

    /**
     * Optional setter; the interface's create() never calls it, so components made that way always
     * use the default module from build().
     */
    public Builder additionalNumbersFeatureModule(AdditionalNumbersFeatureModule additionalNumberFeatureModule) {
      this.additionalNumberFeatureModule = Preconditions.checkNotNull(additionalNumberFeatureModule);
      return this;
    }

    /**
     * Fills in defaults and validates before constructing, so the component is never created with
     * a missing input.
     */
    public AdditionalNumbersDeepLinkHandlerComponent build() {
      // With no module set, a fresh AdditionalNumbersFeatureModule is made with its no-argument
      // constructor.
      if (additionalNumberFeatureModule == null) {
        this.additionalNumberFeatureModule = new AdditionalNumbersFeatureModule();
      }
      // Fails build() if additionalNumbersDependencyProvider(...) was never called, since there is
      // no default for external dependencies.
      Preconditions.checkBuilderRequirement(additionalNumbersDependencyProvider, AdditionalNumbersDependencyProvider.class);
      return new DaggerAdditionalNumbersDeepLinkHandlerComponent(additionalNumberFeatureModule, additionalNumbersDependencyProvider);
    }
  }

  /**
   * Adapts one method of AdditionalNumbersDependencyProvider to the Provider interface so the FAQ
   * API can be passed into a navigation factory.
   */
  private static final class ru_quararo_additionalNumbers_di_AdditionalNumbersDependencyProvider_featureFaqPresentationApi implements Provider<FeatureFaqPresentationApi> {
    private final AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    ru_quararo_additionalNumbers_di_AdditionalNumbersDependencyProvider_featureFaqPresentationApi(
        AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      this.additionalNumbersDependencyProvider = additionalNumbersDependencyProvider;
    }

    /**
     * Asks the dependency provider again on every call and keeps nothing;
     * checkNotNullFromComponent fails if featureFaqPresentationApi() returns null.
     */
    @Override
    public FeatureFaqPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.featureFaqPresentationApi());
    }
  }
}
