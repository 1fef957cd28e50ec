/*
 * Wires the additional-numbers screens for Dagger. initialize builds a chain of providers once per
 * component, and inject hands four of them to a FeatureAdditionalNumbersPresentationApiImpl. Each
 * screen gets a navigation provider that draws on the external AdditionalNumbersDependencyProvider
 * and on the providers of screens it leads to. A module factory provider then combines the module,
 * the dependency provider and that navigation into the screen. The Builder is the only way to
 * construct the component, and it must be given a dependency provider before build.
 */
package ru.quararo.additionalNumbers.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.FeatureAdditionalNumbersPresentationApiImpl;
import ru.quararo.additionalNumbers.FeatureAdditionalNumbersPresentationApiImpl_MembersInjector;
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

public final class DaggerFeatureAdditionalNumbersPresentationComponent implements FeatureAdditionalNumbersPresentationComponent {
  private final DaggerFeatureAdditionalNumbersPresentationComponent featureAdditionalNumbersPresentationComponent =
      this;

  /**
   * Wraps the instance passed to the builder; every navigation and screen provider below draws on
   * it.
   */
  private Provider<AdditionalNumbersDependencyProvider> additionalNumbersDependencyProvider;

  private Provider<ScreenAdditionalNumbersConnectNavigationImpl> screenAdditionalNumbersConnectNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersConnect> provideScreenAdditionalNumbersConnectProvider;

  private Provider<ScreenAdditionalNumbersSelectionNavigationImpl> screenAdditionalNumbersSelectionNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersSelection> provideScreenAdditionalNumbersSelectionProvider;

  private Provider<ScreenAdditionalNumbersTypeNavigationImpl> screenAdditionalNumbersTypeNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersType> provideScreenAdditionalNumbersTypeProvider;

  /**
   * Only the main screen's navigation uses this provider.
   */
  private Provider<FeatureFaqPresentationApi> featureFaqPresentationApiProvider;

  private Provider<ScreenAdditionalNumbersDetailsNavigationImpl> screenAdditionalNumbersDetailsNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersDetails> provideScreenAdditionalNumbersDetailsProvider;

  private Provider<ScreenAdditionalNumbersOnboardingNavigationImpl> screenAdditionalNumbersOnboardingNavigationImplProvider;

  private Provider<ScreenAdditionalNumbersOnboarding> provideScreenAdditionalNumbersOnboardingProvider;

  private Provider<ScreenAdditionalNumbersNavigationImpl> screenAdditionalNumbersNavigationImplProvider;

  private Provider<ScreenAdditionalNumbers> provideScreenAdditionalNumbersProvider;

  /**
   * Private so construction goes through Builder, which has already rejected null arguments and
   * supplied a default module if none was set.
   */
  private DaggerFeatureAdditionalNumbersPresentationComponent(
      AdditionalNumbersFeatureModule additionalNumbersFeatureModuleParam,
      AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {

    initialize(additionalNumbersFeatureModuleParam, additionalNumbersDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unchecked because each navigation provider is passed as a raw Provider, so the element type is
   * not checked against what the module factory expects. The assignments must stay in this order:
   * each factory receives the provider fields as they are at that moment, so moving a line above a
   * provider it reads would hand a null into the graph.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AdditionalNumbersFeatureModule additionalNumbersFeatureModuleParam,
      final AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {

    // get() on this wrapper returns the same given object each time, so every consumer shares one
    // dependency provider.
    additionalNumbersDependencyProvider = InstanceFactory.create(additionalNumbersDependencyProviderParam);

    screenAdditionalNumbersConnectNavigationImplProvider = ScreenAdditionalNumbersConnectNavigationImpl_Factory.create(additionalNumbersDependencyProvider);

    // Connect sits at the end of the chain: its navigation needs only the dependency provider, and
    // the Selection navigation below takes this screen provider.
    provideScreenAdditionalNumbersConnectProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersConnectFactory.create(additionalNumbersFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersConnectNavigationImplProvider);

    screenAdditionalNumbersSelectionNavigationImplProvider = ScreenAdditionalNumbersSelectionNavigationImpl_Factory.create(additionalNumbersDependencyProvider, provideScreenAdditionalNumbersConnectProvider);

    provideScreenAdditionalNumbersSelectionProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersSelectionFactory.create(additionalNumbersFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersSelectionNavigationImplProvider);

    // The Type navigation is given the Selection screen provider, which links Type to Selection
    // and, through it, to Connect.
    screenAdditionalNumbersTypeNavigationImplProvider = ScreenAdditionalNumbersTypeNavigationImpl_Factory.create(additionalNumbersDependencyProvider, provideScreenAdditionalNumbersSelectionProvider);

    provideScreenAdditionalNumbersTypeProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersTypeFactory.create(additionalNumbersFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersTypeNavigationImplProvider);

    // Reads the raw parameter directly and asks it for the FAQ api each time get() is called.
    featureFaqPresentationApiProvider = new FeatureFaqPresentationApiProvider(additionalNumbersDependencyProviderParam);

    screenAdditionalNumbersDetailsNavigationImplProvider = ScreenAdditionalNumbersDetailsNavigationImpl_Factory.create(additionalNumbersDependencyProvider);

    provideScreenAdditionalNumbersDetailsProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersDetailsFactory.create(additionalNumbersFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersDetailsNavigationImplProvider);

    // Onboarding navigation reuses the Type screen provider, so Type is reachable both from
    // Onboarding and from the main screen below.
    screenAdditionalNumbersOnboardingNavigationImplProvider = ScreenAdditionalNumbersOnboardingNavigationImpl_Factory.create(additionalNumbersDependencyProvider, provideScreenAdditionalNumbersTypeProvider);

    provideScreenAdditionalNumbersOnboardingProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersOnboardingFactory.create(additionalNumbersFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersOnboardingNavigationImplProvider);

    // The main screen's navigation pulls together four providers (Type, FAQ, Details and
    // Onboarding), so it has to be created after all of them.
    screenAdditionalNumbersNavigationImplProvider = ScreenAdditionalNumbersNavigationImpl_Factory.create(additionalNumbersDependencyProvider, provideScreenAdditionalNumbersTypeProvider, featureFaqPresentationApiProvider, provideScreenAdditionalNumbersDetailsProvider, provideScreenAdditionalNumbersOnboardingProvider);

    provideScreenAdditionalNumbersProvider = AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersFactory.create(additionalNumbersFeatureModuleParam, additionalNumbersDependencyProvider, (Provider) screenAdditionalNumbersNavigationImplProvider);
  }

  /**
   * Hands over the providers themselves, not built screens, so screens are obtained only when the
   * impl calls get. Connect and Selection are not injected here and are reachable only through the
   * navigation chain.
   */
  private FeatureAdditionalNumbersPresentationApiImpl injectFeatureAdditionalNumbersPresentationApiImpl(FeatureAdditionalNumbersPresentationApiImpl instance) {
    FeatureAdditionalNumbersPresentationApiImpl_MembersInjector.injectScreenAdditionalNumbers(instance, provideScreenAdditionalNumbersProvider);
    FeatureAdditionalNumbersPresentationApiImpl_MembersInjector.injectScreenAdditionalNumbersOnboarding(instance, provideScreenAdditionalNumbersOnboardingProvider);
    FeatureAdditionalNumbersPresentationApiImpl_MembersInjector.injectScreenAdditionalNumbersType(instance, provideScreenAdditionalNumbersTypeProvider);
    FeatureAdditionalNumbersPresentationApiImpl_MembersInjector.injectScreenAdditionalNumbersDetails(instance, provideScreenAdditionalNumbersDetailsProvider);
    return instance;
  }

  /**
   * Fills the four screen providers on an instance created elsewhere; the instance is changed in
   * place, so the helper's return value is not needed.
   */
  @Override
  public void inject(FeatureAdditionalNumbersPresentationApiImpl featureAdditionalNumbersPresentationApiImpl) {
    injectFeatureAdditionalNumbersPresentationApiImpl(featureAdditionalNumbersPresentationApiImpl);
  }

  public static final class Builder {
    private AdditionalNumbersFeatureModule additionalNumbersFeatureModule;

    private AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    private Builder() {
    }

    /**
     * Optional: build() falls back to a new AdditionalNumbersFeatureModule when this is never
     * called. A null argument is rejected at once with an exception.
     */
    public Builder additionalNumbersFeatureModule(
        AdditionalNumbersFeatureModule additionalNumbersFeatureModule) {
      this.additionalNumbersFeatureModule = Preconditions.checkNotNull(additionalNumbersFeatureModule);
      return this;
    }

    /**
     * Required: null is rejected here, and build() fails if this setter was never called.
     */
    public Builder additionalNumbersDependencyProvider(
        AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      this.additionalNumbersDependencyProvider = Preconditions.checkNotNull(additionalNumbersDependencyProvider);
      return this;
    }

    /**
     * Creates a fresh component on each call with the currently set module and dependency
     * provider. checkBuilderRequirement throws an IllegalStateException naming
     * AdditionalNumbersDependencyProvider when it is missing.
     */
    public FeatureAdditionalNumbersPresentationComponent build() {
      if (additionalNumbersFeatureModule == null) {
        this.additionalNumbersFeatureModule = new AdditionalNumbersFeatureModule();
      }
      Preconditions.checkBuilderRequirement(additionalNumbersDependencyProvider, AdditionalNumbersDependencyProvider.class);
      return new DaggerFeatureAdditionalNumbersPresentationComponent(additionalNumbersFeatureModule, additionalNumbersDependencyProvider);
    }
  }

  /**
   * Adapts the FAQ api exposed by the dependency provider into a Provider, so the navigation
   * factory can take it like any other binding.
   */
  private static final class FeatureFaqPresentationApiProvider implements Provider<FeatureFaqPresentationApi> {
    private final AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    FeatureFaqPresentationApiProvider(AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      this.additionalNumbersDependencyProvider = additionalNumbersDependencyProvider;
    }

    /**
     * Asks the dependency provider on every call, without caching; a null result throws a
     * NullPointerException instead of reaching the navigation.
     */
    @Override
    public FeatureFaqPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.featureFaqPresentationApi());
    }
  }
}
