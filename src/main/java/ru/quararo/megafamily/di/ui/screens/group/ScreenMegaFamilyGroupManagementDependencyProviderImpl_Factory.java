/*
 * Builds ScreenMegaFamilyGroupManagementDependencyProviderImpl instances through Dagger's Factory
 * interface. The create method wraps a Provider of the parent dependency provider. Each call to
 * get resolves that Provider and passes the result to newInstance, which calls the injectable
 * constructor.
 */
package ru.quararo.megafamily.di.ui.screens.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

public final class ScreenMegaFamilyGroupManagementDependencyProviderImpl_Factory implements Factory<ScreenMegaFamilyGroupManagementDependencyProviderImpl> {
  private final Provider<MegaFamilyDependencyProvider> providerProvider;

  public ScreenMegaFamilyGroupManagementDependencyProviderImpl_Factory(
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenMegaFamilyGroupManagementDependencyProviderImpl get() {
    // The Provider is queried on every get, and no instance is cached here. Each call therefore
    // yields a new wrapper around whatever the Provider returns.
    return newInstance(providerProvider.get());
  }

  public static ScreenMegaFamilyGroupManagementDependencyProviderImpl_Factory create(
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    return new ScreenMegaFamilyGroupManagementDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenMegaFamilyGroupManagementDependencyProviderImpl newInstance(
      MegaFamilyDependencyProvider provider) {
    return new ScreenMegaFamilyGroupManagementDependencyProviderImpl(provider);
  }
}
