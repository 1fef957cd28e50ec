/*
 * Builds the object graph that fills a RoamingDeepLinkHandlerImpl with providers for its two entry
 * screens, ScreenRoaming and ScreenRoamingSavings. A Builder collects an optional
 * RoamingFeatureModule and a required RoamingDependencyProvider. The private constructor hands
 * both to initialize, which assigns every provider field once, in dependency order.
 * ScreenRoaming's navigation depends on the country-detailed screen, whose navigation depends on
 * the option-detailed screen, so the fields form one chain plus a separate savings branch that
 * inject later reads.
 */
package ru.quararo.roaming.di.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.RoamingFeatureModule;
import ru.quararo.roaming.di.RoamingFeatureModule_ProvideScreenRoamingCountryDetailedFactory;
import ru.quararo.roaming.di.RoamingFeatureModule_ProvideScreenRoamingFactory;
import ru.quararo.roaming.di.RoamingFeatureModule_ProvideScreenRoamingOptionDetailedFactory;
import ru.quararo.roaming.di.RoamingFeatureModule_ProvideScreenRoamingSavingsFactory;
import ru.quararo.roaming.ui.navigation.RoamingDeepLinkHandlerImpl;
import ru.quararo.roaming.ui.navigation.RoamingDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.roaming.ui.navigation.ScreenRoamingCountryDetailedNavigationImpl;
import ru.quararo.roaming.ui.navigation.ScreenRoamingCountryDetailedNavigationImpl_Factory;
import ru.quararo.roaming.ui.navigation.ScreenRoamingNavigationImpl;
import ru.quararo.roaming.ui.navigation.ScreenRoamingNavigationImpl_Factory;
import ru.quararo.roaming.ui.navigation.ScreenRoamingOptionDetailedNavigationImpl;
import ru.quararo.roaming.ui.navigation.ScreenRoamingOptionDetailedNavigationImpl_Factory;
import ru.quararo.roaming.ui.navigation.ScreenRoamingSavingsNavigationImpl;
import ru.quararo.roaming.ui.navigation.ScreenRoamingSavingsNavigationImpl_Factory;
import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;

public final class DaggerRoamingDeepLinkHandlerComponent implements RoamingDeepLinkHandlerComponent {
  /**
   * Each provider field is assigned exactly once in initialize and never changed afterwards; none
   * is wrapped in a caching provider such as DoubleCheck.
   */
  private Provider<ScreenRoamingCountryDetailedNavigationImpl> screenRoamingCountryDetailedNavigationImplProvider;

  private Provider<ScreenRoamingSavingsNavigationImpl> screenRoamingSavingsNavigationImplProvider;

  private Provider<RoamingDependencyProvider> roamingDependencyProvider;

  private Provider<ScreenRoamingOptionDetailedNavigationImpl> screenRoamingOptionDetailedNavigationImplProvider;

  private Provider<ScreenRoamingOptionDetailed> provideScreenRoamingOptionDetailedProvider;

  private Provider<ScreenRoamingCountryDetailed> provideScreenRoamingCountryDetailedProvider;

  private Provider<ScreenRoamingNavigationImpl> screenRoamingNavigationImplProvider;

  private Provider<ScreenRoaming> provideScreenRoamingProvider;

  private Provider<ScreenRoamingSavings> provideScreenRoamingSavingsProvider;

  private final DaggerRoamingDeepLinkHandlerComponent roamingDeepLinkHandlerComponent = this;

  private DaggerRoamingDeepLinkHandlerComponent(RoamingFeatureModule roamingFeatureModuleParam,
      RoamingDependencyProvider roamingDependencyProviderParam) {

    initialize(roamingFeatureModuleParam, roamingDependencyProviderParam);

  }

  /**
   * Entry point for custom setup; RoamingDeepLinkHandlerComponent.create covers the case where
   * only the dependency provider is supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw (Provider) casts below drop the type argument so an implementation-typed provider can
   * be passed to the module factories; this annotation silences the resulting unchecked warnings.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RoamingFeatureModule roamingFeatureModuleParam,
      final RoamingDependencyProvider roamingDependencyProviderParam) {
    // Wraps the caller's instance as a Provider; every factory below shares this one provider, so
    // all of them see the same RoamingDependencyProvider.
    this.roamingDependencyProvider = InstanceFactory.create(roamingDependencyProviderParam);
    // Order matters because each create call captures the fields assigned before it, and moving a
    // line above its input would capture null. Option-detailed comes first because the
    // country-detailed navigation needs its screen provider.
    this.screenRoamingOptionDetailedNavigationImplProvider = ScreenRoamingOptionDetailedNavigationImpl_Factory.create(roamingDependencyProvider);
    this.provideScreenRoamingOptionDetailedProvider = RoamingFeatureModule_ProvideScreenRoamingOptionDetailedFactory.create(roamingFeatureModuleParam, roamingDependencyProvider, (Provider) screenRoamingOptionDetailedNavigationImplProvider);
    // Country-detailed navigation takes the option-detailed screen provider, linking the middle of
    // the chain to its end.
    this.screenRoamingCountryDetailedNavigationImplProvider = ScreenRoamingCountryDetailedNavigationImpl_Factory.create(roamingDependencyProvider, provideScreenRoamingOptionDetailedProvider);
    this.provideScreenRoamingCountryDetailedProvider = RoamingFeatureModule_ProvideScreenRoamingCountryDetailedFactory.create(roamingFeatureModuleParam, roamingDependencyProvider, (Provider) screenRoamingCountryDetailedNavigationImplProvider);
    // Top-level navigation takes the country-detailed screen provider, giving the path
    // ScreenRoaming, then country detailed, then option detailed.
    this.screenRoamingNavigationImplProvider = ScreenRoamingNavigationImpl_Factory.create(roamingDependencyProvider, provideScreenRoamingCountryDetailedProvider);
    this.provideScreenRoamingProvider = RoamingFeatureModule_ProvideScreenRoamingFactory.create(roamingFeatureModuleParam, roamingDependencyProvider, (Provider) screenRoamingNavigationImplProvider);
    // The savings branch needs only the dependency provider and is independent of the chain above.
    this.screenRoamingSavingsNavigationImplProvider = ScreenRoamingSavingsNavigationImpl_Factory.create(roamingDependencyProvider);
    this.provideScreenRoamingSavingsProvider = RoamingFeatureModule_ProvideScreenRoamingSavingsFactory.create(roamingFeatureModuleParam, roamingDependencyProvider, (Provider) screenRoamingSavingsNavigationImplProvider);
  }

  @Override
  public void inject(RoamingDeepLinkHandlerImpl roamingDeepLinkHandler) {
    injectRoamingDeepLinkHandlerImpl(roamingDeepLinkHandler);
  }

  private RoamingDeepLinkHandlerImpl injectRoamingDeepLinkHandlerImpl(
      RoamingDeepLinkHandlerImpl instance) {
    // Only the ScreenRoaming and ScreenRoamingSavings providers reach the handler directly; the
    // two detailed-screen providers are reached only through the navigation objects.
    RoamingDeepLinkHandlerImpl_MembersInjector.injectScreenRoaming(instance, provideScreenRoamingProvider);
    RoamingDeepLinkHandlerImpl_MembersInjector.injectScreenRoamingSavings(instance, provideScreenRoamingSavingsProvider);
    return instance;
  }

  public static final class Builder {
    private RoamingFeatureModule roamingFeatureModule;

    private RoamingDependencyProvider roamingDependencyProvider;

    private Builder() {
    }

    /**
     * Optional setter; a null argument throws NullPointerException at once rather than at build
     * time, and a second call replaces the first value.
     */
    public Builder roamingFeatureModule(RoamingFeatureModule roamingFeatureModule) {
      this.roamingFeatureModule = Preconditions.checkNotNull(roamingFeatureModule);
      return this;
    }

    /**
     * Required setter with the same null rejection; build fails if it was never called.
     */
    public Builder roamingDependencyProvider(
        RoamingDependencyProvider roamingDependencyProvider) {
      this.roamingDependencyProvider = Preconditions.checkNotNull(roamingDependencyProvider);
      return this;
    }

    public RoamingDeepLinkHandlerComponent build() {
      // A missing module is replaced by a fresh default instance, which is why create can skip the
      // module setter.
      if (roamingFeatureModule == null) {
        this.roamingFeatureModule = new RoamingFeatureModule();
      }
      // Throws IllegalStateException naming RoamingDependencyProvider when no provider was set.
      Preconditions.checkBuilderRequirement(roamingDependencyProvider, RoamingDependencyProvider.class);
      return new DaggerRoamingDeepLinkHandlerComponent(roamingFeatureModule, roamingDependencyProvider);
    }
  }
}
