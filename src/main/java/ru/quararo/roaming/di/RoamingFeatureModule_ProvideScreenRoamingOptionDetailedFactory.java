/*
 * Creates ScreenRoamingOptionDetailed objects for the component by resolving the dependency
 * provider and the bound navigation, then calling the module and null-checking its result. One
 * instance serves two consumers: the API implementation's injection and the country-detailed
 * navigation factory.
 */
package ru.quararo.roaming.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoamingFeatureModule_ProvideScreenRoamingOptionDetailedFactory implements Factory<ScreenRoamingOptionDetailed> {
  private final RoamingFeatureModule module;

  private final Provider<RoamingDependencyProvider> dependencyProvider;

  // Holds the option-detailed navigation; the component passes an impl provider here via a raw
  // cast.
  private final Provider<ScreenRoamingOptionDetailed.Navigation> navigationProvider;

  public RoamingFeatureModule_ProvideScreenRoamingOptionDetailedFactory(RoamingFeatureModule module,
      Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingOptionDetailed.Navigation> navigationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.navigationProvider = navigationProvider;
  }

  // Each call produces a distinct screen because the module constructs a new one.
  @Override
  public ScreenRoamingOptionDetailed get() {
    return provideScreenRoamingOptionDetailed(module, dependencyProvider.get(), navigationProvider.get());
  }

  public static RoamingFeatureModule_ProvideScreenRoamingOptionDetailedFactory create(
      RoamingFeatureModule module, Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingOptionDetailed.Navigation> navigationProvider) {
    return new RoamingFeatureModule_ProvideScreenRoamingOptionDetailedFactory(module, dependencyProvider, navigationProvider);
  }

  // Usable without a factory instance; a null from the module raises NullPointerException.
  public static ScreenRoamingOptionDetailed provideScreenRoamingOptionDetailed(
      RoamingFeatureModule instance, RoamingDependencyProvider dependencyProvider,
      ScreenRoamingOptionDetailed.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRoamingOptionDetailed(dependencyProvider, navigation));
  }
}
