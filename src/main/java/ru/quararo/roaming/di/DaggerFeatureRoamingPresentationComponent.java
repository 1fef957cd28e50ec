/*
 * Builds the roaming feature's object graph from one RoamingDependencyProvider and a
 * RoamingFeatureModule, then injects screen providers into FeatureRoamingPresentationApiImpl. The
 * Builder collects both inputs, the constructor runs initialize once to wire a chain of providers,
 * and inject hands three of them to the impl. Screens link through navigation: the main roaming
 * navigation holds the country-detailed screen provider, whose navigation holds the
 * option-detailed screen provider, while savings stands alone. Every get() on a screen provider
 * builds a new screen.
 */
package ru.quararo.roaming.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.FeatureRoamingPresentationApiImpl;
import ru.quararo.roaming.FeatureRoamingPresentationApiImpl_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeatureRoamingPresentationComponent implements FeatureRoamingPresentationComponent {
  private final DaggerFeatureRoamingPresentationComponent featureRoamingPresentationComponent = this;

  // Wraps the caller's dependency provider so every factory below receives that same instance on
  // each get().
  private Provider<RoamingDependencyProvider> roamingDependencyProvider;

  private Provider<ScreenRoamingOptionDetailedNavigationImpl> screenRoamingOptionDetailedNavigationImplProvider;

  private Provider<ScreenRoamingOptionDetailed> provideScreenRoamingOptionDetailedProvider;

  private Provider<ScreenRoamingCountryDetailedNavigationImpl> screenRoamingCountryDetailedNavigationImplProvider;

  private Provider<ScreenRoamingCountryDetailed> provideScreenRoamingCountryDetailedProvider;

  private Provider<ScreenRoamingNavigationImpl> screenRoamingNavigationImplProvider;

  private Provider<ScreenRoaming> provideScreenRoamingProvider;

  private Provider<ScreenRoamingSavingsNavigationImpl> screenRoamingSavingsNavigationImplProvider;

  private Provider<ScreenRoamingSavings> provideScreenRoamingSavingsProvider;

  // Private: instances come only from Builder.build, which ensures both arguments are non-null.
  private DaggerFeatureRoamingPresentationComponent(RoamingFeatureModule roamingFeatureModuleParam,
      RoamingDependencyProvider roamingDependencyProviderParam) {

    initialize(roamingFeatureModuleParam, roamingDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires providers in dependency order: each create call captures the provider fields already
  // assigned, so moving a line above the one it reads would hand a null provider to that factory.
  // The raw Provider casts pass a navigation-impl provider where a module factory expects the
  // Navigation interface, matching the @Binds declarations in RoamingFeatureModule.
  private void initialize(final RoamingFeatureModule roamingFeatureModuleParam,
      final RoamingDependencyProvider roamingDependencyProviderParam) {
    this.roamingDependencyProvider = InstanceFactory.create(roamingDependencyProviderParam);
    this.screenRoamingOptionDetailedNavigationImplProvider = ScreenRoamingOptionDetailedNavigationImpl_Factory.create(roamingDependencyProvider);
    this.provideScreenRoamingOptionDetailedProvider = RoamingFeatureModule_ProvideScreenRoamingOptionDetailedFactory.create(roamingFeatureModuleParam, roamingDependencyProvider, (Provider) screenRoamingOptionDetailedNavigationImplProvider);
    // Country-detailed navigation is given the option-detailed screen provider, which is why that
    // provider must be created first.
    this.screenRoamingCountryDetailedNavigationImplProvider = ScreenRoamingCountryDetailedNavigationImpl_Factory.create(roamingDependencyProvider, provideScreenRoamingOptionDetailedProvider);
    this.provideScreenRoamingCountryDetailedProvider = RoamingFeatureModule_ProvideScreenRoamingCountryDetailedFactory.create(roamingFeatureModuleParam, roamingDependencyProvider, (Provider) screenRoamingCountryDetailedNavigationImplProvider);
    // Main roaming navigation takes the country-detailed screen provider; within this component
    // that is the only place the country screen is used.
    this.screenRoamingNavigationImplProvider = ScreenRoamingNavigationImpl_Factory.create(roamingDependencyProvider, provideScreenRoamingCountryDetailedProvider);
    this.provideScreenRoamingProvider = RoamingFeatureModule_ProvideScreenRoamingFactory.create(roamingFeatureModuleParam, roamingDependencyProvider, (Provider) screenRoamingNavigationImplProvider);
    // Savings navigation depends on nothing but the dependency provider, so its place after the
    // chain is free.
    this.screenRoamingSavingsNavigationImplProvider = ScreenRoamingSavingsNavigationImpl_Factory.create(roamingDependencyProvider);
    this.provideScreenRoamingSavingsProvider = RoamingFeatureModule_ProvideScreenRoamingSavingsFactory.create(roamingFeatureModuleParam, roamingDependencyProvider, (Provider) screenRoamingSavingsNavigationImplProvider);
  }

  @Override
  public void inject(FeatureRoamingPresentationApiImpl impl) {
    injectFeatureRoamingPresentationApiImpl(impl);
  }

  // Hands providers, not screens, to the impl's three injection points, so no screen is built
  // during injection; the country-detailed provider is not injected directly.
  private FeatureRoamingPresentationApiImpl injectFeatureRoamingPresentationApiImpl(
      FeatureRoamingPresentationApiImpl instance) {
    FeatureRoamingPresentationApiImpl_MembersInjector.injectScreenRoaming(instance, provideScreenRoamingProvider);
    FeatureRoamingPresentationApiImpl_MembersInjector.injectScreenRoamingOptionDetailed(instance, provideScreenRoamingOptionDetailedProvider);
    FeatureRoamingPresentationApiImpl_MembersInjector.injectScreenRoamingSavings(instance, provideScreenRoamingSavingsProvider);
    return instance;
  }

  // Each setter rejects null with a NullPointerException, and calling a setter again replaces the
  // earlier value.
  public static final class Builder {
    private RoamingFeatureModule roamingFeatureModule;

    private RoamingDependencyProvider roamingDependencyProvider;

    private Builder() {
    }

    /**
     * Falls back to a new RoamingFeatureModule when none was set, but throws IllegalStateException
     * if roamingDependencyProvider was never supplied, since it has no default.
     */
    public FeatureRoamingPresentationComponent build() {
      if (roamingFeatureModule == null) {
        this.roamingFeatureModule = new RoamingFeatureModule();
      }
      Preconditions.checkBuilderRequirement(roamingDependencyProvider, RoamingDependencyProvider.class);
      return new DaggerFeatureRoamingPresentationComponent(roamingFeatureModule, roamingDependencyProvider);
    }

    public Builder roamingFeatureModule(RoamingFeatureModule roamingFeatureModule) {
      this.roamingFeatureModule = Preconditions.checkNotNull(roamingFeatureModule);
      return this;
    }

    public Builder roamingDependencyProvider(RoamingDependencyProvider roamingDependencyProvider) {
      this.roamingDependencyProvider = Preconditions.checkNotNull(roamingDependencyProvider);
      return this;
    }
  }
}
