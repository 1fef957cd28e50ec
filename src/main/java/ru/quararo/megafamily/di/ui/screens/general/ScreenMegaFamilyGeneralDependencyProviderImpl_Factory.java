/*
 * Dagger factory for ScreenMegaFamilyGeneralDependencyProviderImpl. It keeps a Provider of the
 * feature-wide dependency provider, asks that Provider for a value on each get, and passes the
 * value to the constructor.
 */
package ru.quararo.megafamily.di.ui.screens.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

public final class ScreenMegaFamilyGeneralDependencyProviderImpl_Factory implements Factory<ScreenMegaFamilyGeneralDependencyProviderImpl> {
  private final Provider<MegaFamilyDependencyProvider> providerProvider;

  public ScreenMegaFamilyGeneralDependencyProviderImpl_Factory(
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenMegaFamilyGeneralDependencyProviderImpl get() {
    // Nothing is cached, so each get fetches the dependency again and returns a new instance.
    return newInstance(providerProvider.get());
  }

  public static ScreenMegaFamilyGeneralDependencyProviderImpl_Factory create(
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    return new ScreenMegaFamilyGeneralDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers that already hold the dependency construct the class directly, without a
   * Provider.
   */
  public static ScreenMegaFamilyGeneralDependencyProviderImpl newInstance(
      MegaFamilyDependencyProvider provider) {
    return new ScreenMegaFamilyGeneralDependencyProviderImpl(provider);
  }
}
