/*
 * Supplies a ScreenServicesDetailsCurrent to Dagger by delegating to
 * ServicesFeatureModule.provideScreenDetailsCurrent. The constructor or create stores the module
 * and two providers. Each get() pulls a dependency provider and a navigation object from them and
 * passes both to the static provideScreenDetailsCurrent. That method returns the module's result
 * after a non-null check. Nothing is cached in this class, so every get() asks both providers
 * again and calls the module method again.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.detailscurrent.ScreenServicesDetailsCurrentDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;

public final class ServicesFeatureModule_ProvideScreenDetailsCurrentFactory
    implements Factory<ScreenServicesDetailsCurrent> {
  private final ServicesFeatureModule module;

  private final Provider<ScreenServicesDetailsCurrentDependencyProvider> providerProvider;

  private final Provider<ScreenServicesDetailsCurrent.Navigation> navigationProvider;

  public ServicesFeatureModule_ProvideScreenDetailsCurrentFactory(ServicesFeatureModule module,
      Provider<ScreenServicesDetailsCurrentDependencyProvider> providerProvider,
      Provider<ScreenServicesDetailsCurrent.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenServicesDetailsCurrent get() {
    // Java evaluates arguments left to right, so on each call the dependency provider is resolved
    // before the navigation provider.
    return provideScreenDetailsCurrent(module, providerProvider.get(), navigationProvider.get());
  }

  public static ServicesFeatureModule_ProvideScreenDetailsCurrentFactory create(
      ServicesFeatureModule module,
      Provider<ScreenServicesDetailsCurrentDependencyProvider> providerProvider,
      Provider<ScreenServicesDetailsCurrent.Navigation> navigationProvider) {
    return new ServicesFeatureModule_ProvideScreenDetailsCurrentFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenServicesDetailsCurrent provideScreenDetailsCurrent(
      ServicesFeatureModule instance,
      ScreenServicesDetailsCurrentDependencyProvider provider,
      ScreenServicesDetailsCurrent.Navigation navigation) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenDetailsCurrent(provider, navigation));
  }
}
