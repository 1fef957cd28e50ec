/*
 * Builds LoyaltyApiImpl instances for the dependency graph from a provider of the content loader.
 */
package ru.ralrovik.mlk.di.features.components.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;

public final class LoyaltyApiImpl_Factory implements Factory<LoyaltyApiImpl> {
  private final Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider;

  public LoyaltyApiImpl_Factory(Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider) {
    this.loaderContentAvailableProvider = loaderContentAvailableProvider;
  }

  @Override
  public LoyaltyApiImpl get() {
    // Asks the provider for a loader on every call and builds a new LoyaltyApiImpl each time; this
    // factory keeps no instance.
    return newInstance(loaderContentAvailableProvider.get());
  }

  /**
   * Static way to make the factory from the loader provider.
   */
  public static LoyaltyApiImpl_Factory create(
      Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider) {
    return new LoyaltyApiImpl_Factory(loaderContentAvailableProvider);
  }

  /**
   * Constructs directly from a loader that is already resolved, with no provider involved.
   */
  public static LoyaltyApiImpl newInstance(
      LoaderLoyaltyContentAvailable loaderContentAvailable) {
    return new LoyaltyApiImpl(loaderContentAvailable);
  }
}
