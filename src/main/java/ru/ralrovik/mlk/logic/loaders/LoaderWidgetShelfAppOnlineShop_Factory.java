/*
 * Produces LoaderWidgetShelfAppOnlineShop from a repository provider. get() resolves the provider
 * and delegates to newInstance, so every call returns a new loader with default price parameters.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.online_shop.WidgetShelfAppOnlineShopRepository;

public final class LoaderWidgetShelfAppOnlineShop_Factory implements Factory<LoaderWidgetShelfAppOnlineShop> {
  private final Provider<WidgetShelfAppOnlineShopRepository> repositoryProvider;

  public LoaderWidgetShelfAppOnlineShop_Factory(
      Provider<WidgetShelfAppOnlineShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderWidgetShelfAppOnlineShop get() {
    // The provider is resolved per call, so each loader receives the provider's current instance.
    return newInstance(repositoryProvider.get());
  }

  public static LoaderWidgetShelfAppOnlineShop_Factory create(
      Provider<WidgetShelfAppOnlineShopRepository> repositoryProvider) {
    return new LoaderWidgetShelfAppOnlineShop_Factory(repositoryProvider);
  }

  /**
   * Builds the loader directly from a ready repository.
   */
  public static LoaderWidgetShelfAppOnlineShop newInstance(
      WidgetShelfAppOnlineShopRepository repository) {
    return new LoaderWidgetShelfAppOnlineShop(repository);
  }
}
