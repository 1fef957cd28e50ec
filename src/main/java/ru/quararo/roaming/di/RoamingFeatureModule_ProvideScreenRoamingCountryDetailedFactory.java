/*
 * Builds ScreenRoamingCountryDetailed objects on demand by pulling a dependency provider and a
 * navigation from two providers and calling the module's provide method. The component creates one
 * instance through create and passes it as the screen provider for main roaming navigation.
 */
package ru.quararo.roaming.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoamingFeatureModule_ProvideScreenRoamingCountryDetailedFactory implements Factory<ScreenRoamingCountryDetailed> {
  private final RoamingFeatureModule module;

  private final Provider<RoamingDependencyProvider> dependencyProvider;

  // Typed as the Navigation interface; the component supplies a provider of the impl through a raw
  // cast.
  private final Provider<ScreenRoamingCountryDetailed.Navigation> navigationProvider;

  public RoamingFeatureModule_ProvideScreenRoamingCountryDetailedFactory(RoamingFeatureModule module,
      Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingCountryDetailed.Navigation> navigationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.navigationProvider = navigationProvider;
  }

  // Resolves both providers anew on every call and yields a new screen each time.
  @Override
  public ScreenRoamingCountryDetailed get() {
    return provideScreenRoamingCountryDetailed(module, dependencyProvider.get(), navigationProvider.get());
  }

  public static RoamingFeatureModule_ProvideScreenRoamingCountryDetailedFactory create(
      RoamingFeatureModule module, Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingCountryDetailed.Navigation> navigationProvider) {
    return new RoamingFeatureModule_ProvideScreenRoamingCountryDetailedFactory(module, dependencyProvider, navigationProvider);
  }

  // Static path that skips the providers; checkNotNullFromProvides turns a null result from the
  // module into a NullPointerException.
  public static ScreenRoamingCountryDetailed provideScreenRoamingCountryDetailed(
      RoamingFeatureModule instance, RoamingDependencyProvider dependencyProvider,
      ScreenRoamingCountryDetailed.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRoamingCountryDetailed(dependencyProvider, navigation));
  }
}
