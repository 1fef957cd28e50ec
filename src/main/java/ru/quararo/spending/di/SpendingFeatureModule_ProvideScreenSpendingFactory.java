/*
 * Dagger Factory that adapts SpendingFeatureModule.provideScreenSpending. get() resolves a
 * ScreenSpendingDependencyProvider and a ScreenSpending.Navigation from their Providers and then
 * calls the module method. Each call therefore yields a fresh ScreenSpending wired with both. This
 * is the path behind FeatureSpendingPresentationApiImpl's screen getters when the component backs
 * their ScreenSpending Provider with this factory.
 */
package ru.quararo.spending.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.spending.di.ui.screens.spending.ScreenSpendingDependencyProvider;
import ru.quararo.spending.ui.screens.ScreenSpending;

public final class SpendingFeatureModule_ProvideScreenSpendingFactory implements Factory<ScreenSpending> {
  private final SpendingFeatureModule module;

  private final Provider<ScreenSpendingDependencyProvider> providerProvider;

  private final Provider<ScreenSpending.Navigation> navigationProvider;

  public SpendingFeatureModule_ProvideScreenSpendingFactory(SpendingFeatureModule module,
      Provider<ScreenSpendingDependencyProvider> providerProvider,
      Provider<ScreenSpending.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenSpending get() {
    // Both dependencies are fetched before the module call, so a failure resolving either one
    // surfaces here before any screen is constructed.
    return provideScreenSpending(module, providerProvider.get(), navigationProvider.get());
  }

  public static SpendingFeatureModule_ProvideScreenSpendingFactory create(
      SpendingFeatureModule module, Provider<ScreenSpendingDependencyProvider> providerProvider,
      Provider<ScreenSpending.Navigation> navigationProvider) {
    return new SpendingFeatureModule_ProvideScreenSpendingFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenSpending provideScreenSpending(SpendingFeatureModule instance,
      ScreenSpendingDependencyProvider provider, ScreenSpending.Navigation navigation) {
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive a null screen.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenSpending(provider, navigation));
  }
}
