/*
 * Provides ScreenRoamingSavings objects by combining a dependency provider and a savings
 * navigation through the module's provide method. Its navigation depends only on the dependency
 * provider, so this factory sits outside the screen-to-screen chain and is injected straight into
 * the API implementation.
 */
package ru.quararo.roaming.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoamingFeatureModule_ProvideScreenRoamingSavingsFactory implements Factory<ScreenRoamingSavings> {
  private final RoamingFeatureModule module;

  private final Provider<RoamingDependencyProvider> dependencyProvider;

  private final Provider<ScreenRoamingSavings.Navigation> navigationProvider;

  public RoamingFeatureModule_ProvideScreenRoamingSavingsFactory(RoamingFeatureModule module,
      Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingSavings.Navigation> navigationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.navigationProvider = navigationProvider;
  }

  // Reads both providers per call; since the module constructs a new screen, two calls return two
  // different objects.
  @Override
  public ScreenRoamingSavings get() {
    return provideScreenRoamingSavings(module, dependencyProvider.get(), navigationProvider.get());
  }

  public static RoamingFeatureModule_ProvideScreenRoamingSavingsFactory create(
      RoamingFeatureModule module, Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingSavings.Navigation> navigationProvider) {
    return new RoamingFeatureModule_ProvideScreenRoamingSavingsFactory(module, dependencyProvider, navigationProvider);
  }

  // Null results from the module are turned into a NullPointerException here rather than surfacing
  // later.
  public static ScreenRoamingSavings provideScreenRoamingSavings(RoamingFeatureModule instance,
      RoamingDependencyProvider dependencyProvider, ScreenRoamingSavings.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRoamingSavings(dependencyProvider, navigation));
  }
}
