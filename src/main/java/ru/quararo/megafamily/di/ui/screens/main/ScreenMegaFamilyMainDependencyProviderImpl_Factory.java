/*
 * Dagger factory that produces ScreenMegaFamilyMainDependencyProviderImpl from a Provider of the
 * feature-wide dependency provider.
 */
package ru.quararo.megafamily.di.ui.screens.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ScreenMegaFamilyMainDependencyProviderImpl_Factory implements Factory<ScreenMegaFamilyMainDependencyProviderImpl> {
  // Kept unresolved until an instance is actually requested.
  private final Provider<MegaFamilyDependencyProvider> providerProvider;

  public ScreenMegaFamilyMainDependencyProviderImpl_Factory(
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenMegaFamilyMainDependencyProviderImpl get() {
    // Resolves the Provider on every call and returns a new wrapper each time; no instance is
    // reused.
    return newInstance(providerProvider.get());
  }

  public static ScreenMegaFamilyMainDependencyProviderImpl_Factory create(
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    return new ScreenMegaFamilyMainDependencyProviderImpl_Factory(providerProvider);
  }

  // Static path that takes an already resolved dependency and gives the same result as get().
  public static ScreenMegaFamilyMainDependencyProviderImpl newInstance(
      MegaFamilyDependencyProvider provider) {
    return new ScreenMegaFamilyMainDependencyProviderImpl(provider);
  }
}
