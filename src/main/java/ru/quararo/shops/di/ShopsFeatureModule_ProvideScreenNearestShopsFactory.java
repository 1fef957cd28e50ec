/*
 * Dagger factory that turns the module's provides method into a provider of ScreenNearestShops.
 * Each get pulls the dependency provider and the navigation from their providers and calls the
 * module method through the static helper. Nothing is cached, so every get yields a new screen
 * from the module.
 */
package ru.quararo.shops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.shops.ui.screens.ScreenNearestShops;
import ru.quararo.shops.ui.screens.ScreenNearestShops.Navigation;

public final class ShopsFeatureModule_ProvideScreenNearestShopsFactory implements Factory<ScreenNearestShops> {
  private final ShopsFeatureModule module;

  private final Provider<ShopsDependencyProvider> dependencyProvider;

  private final Provider<Navigation> navigationProvider;

  public ShopsFeatureModule_ProvideScreenNearestShopsFactory(ShopsFeatureModule module,
      Provider<ShopsDependencyProvider> dependencyProvider,
      Provider<Navigation> navigationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenNearestShops get() {
    return provideScreenNearestShops(module, dependencyProvider.get(), navigationProvider.get());
  }

  public static ShopsFeatureModule_ProvideScreenNearestShopsFactory create(
      ShopsFeatureModule module, Provider<ShopsDependencyProvider> dependencyProvider,
      Provider<Navigation> navigationProvider) {
    return new ShopsFeatureModule_ProvideScreenNearestShopsFactory(module, dependencyProvider, navigationProvider);
  }

  public static ScreenNearestShops provideScreenNearestShops(ShopsFeatureModule instance,
      ShopsDependencyProvider dependencyProvider, Navigation navigation) {
    // Throws NullPointerException if the module method returns null, because this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenNearestShops(dependencyProvider, navigation));
  }
}
