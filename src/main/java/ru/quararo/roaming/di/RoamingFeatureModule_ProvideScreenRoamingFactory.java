/*
 * Produces ScreenRoaming on each request from a module instance, a dependency-provider provider
 * and a navigation provider, delegating construction to the module and rejecting a null result.
 * The component injects this factory into the API implementation as its roaming screen provider.
 */
package ru.quararo.roaming.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.ui.screens.ScreenRoaming;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoamingFeatureModule_ProvideScreenRoamingFactory implements Factory<ScreenRoaming> {
  private final RoamingFeatureModule module;

  private final Provider<RoamingDependencyProvider> dependencyProvider;

  private final Provider<ScreenRoaming.Navigation> navigationProvider;

  public RoamingFeatureModule_ProvideScreenRoamingFactory(RoamingFeatureModule module,
      Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoaming.Navigation> navigationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.navigationProvider = navigationProvider;
  }

  // Both get() calls happen per request, so the navigation provider is asked each time a screen is
  // made.
  @Override
  public ScreenRoaming get() {
    return provideScreenRoaming(module, dependencyProvider.get(), navigationProvider.get());
  }

  public static RoamingFeatureModule_ProvideScreenRoamingFactory create(RoamingFeatureModule module,
      Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoaming.Navigation> navigationProvider) {
    return new RoamingFeatureModule_ProvideScreenRoamingFactory(module, dependencyProvider, navigationProvider);
  }

  // Throws NullPointerException if the module's provide method returns null.
  public static ScreenRoaming provideScreenRoaming(RoamingFeatureModule instance,
      RoamingDependencyProvider dependencyProvider, ScreenRoaming.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRoaming(dependencyProvider, navigation));
  }
}
