/*
 * Dagger factory that builds ScreenMegaFamilyAddNumberDependencyProviderImpl. get resolves the
 * parent provider from its Provider and passes it to newInstance, so each call yields a new
 * object; any reuse must come from whatever wraps this factory.
 */
package ru.quararo.megafamily.di.ui.screens.addnumber;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

public final class ScreenMegaFamilyAddNumberDependencyProviderImpl_Factory implements Factory<ScreenMegaFamilyAddNumberDependencyProviderImpl> {
  /**
   * Resolved only inside get, not at construction, so the parent does not need to exist when the
   * factory is created.
   */
  private final Provider<MegaFamilyDependencyProvider> providerProvider;

  public ScreenMegaFamilyAddNumberDependencyProviderImpl_Factory(
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenMegaFamilyAddNumberDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenMegaFamilyAddNumberDependencyProviderImpl_Factory create(
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    return new ScreenMegaFamilyAddNumberDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static so callers that already hold the parent provider can build the object directly, without
   * a Provider lookup.
   */
  public static ScreenMegaFamilyAddNumberDependencyProviderImpl newInstance(
      MegaFamilyDependencyProvider provider) {
    return new ScreenMegaFamilyAddNumberDependencyProviderImpl(provider);
  }
}
