/*
 * Turns ServicesFeatureModule.provideScreenRouterCategory into a Factory for
 * ScreenServicesRouterCategory. Construction only stores the module and two providers. Looking up
 * a ScreenServicesRouterCategoryDependencyProvider and a Navigation is deferred to each get().
 * get() then routes both values through the static provideScreenRouterCategory, which calls the
 * module and enforces a non-null result.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.routercategory.ScreenServicesRouterCategoryDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesRouterCategory;

public final class ServicesFeatureModule_ProvideScreenRouterCategoryFactory
    implements Factory<ScreenServicesRouterCategory> {
  /**
   * The module instance whose provideScreenRouterCategory method builds the screen; the same
   * instance serves every get().
   */
  private final ServicesFeatureModule module;

  private final Provider<ScreenServicesRouterCategoryDependencyProvider> providerProvider;

  private final Provider<ScreenServicesRouterCategory.Navigation> navigationProvider;

  public ServicesFeatureModule_ProvideScreenRouterCategoryFactory(ServicesFeatureModule module,
      Provider<ScreenServicesRouterCategoryDependencyProvider> providerProvider,
      Provider<ScreenServicesRouterCategory.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenServicesRouterCategory get() {
    // Each call resolves both providers and invokes the module again; this class keeps no result
    // between calls.
    return provideScreenRouterCategory(module, providerProvider.get(), navigationProvider.get());
  }

  public static ServicesFeatureModule_ProvideScreenRouterCategoryFactory create(
      ServicesFeatureModule module,
      Provider<ScreenServicesRouterCategoryDependencyProvider> providerProvider,
      Provider<ScreenServicesRouterCategory.Navigation> navigationProvider) {
    return new ServicesFeatureModule_ProvideScreenRouterCategoryFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenServicesRouterCategory provideScreenRouterCategory(
      ServicesFeatureModule instance, ScreenServicesRouterCategoryDependencyProvider provider,
      ScreenServicesRouterCategory.Navigation navigation) {
    // A null from the module surfaces here as a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRouterCategory(provider, navigation));
  }
}
