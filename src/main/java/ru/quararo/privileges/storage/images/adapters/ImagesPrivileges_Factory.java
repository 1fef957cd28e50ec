/*
 * Dagger factory that builds ImagesPrivileges from providers of the image loader and the API
 * configuration; get resolves both providers and calls the constructor.
 */
package ru.quararo.privileges.storage.images.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.images.ImagesApi;

public final class ImagesPrivileges_Factory implements Factory<ImagesPrivileges> {
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<ApiConfigProvider> apiProvider;

  public ImagesPrivileges_Factory(Provider<ImagesApi> imagesApiProvider,
      Provider<ApiConfigProvider> apiProvider) {
    this.imagesApiProvider = imagesApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ImagesPrivileges get() {
    // Each call creates a new ImagesPrivileges, because newInstance always invokes the
    // constructor; any sharing depends on how the providers themselves are scoped.
    return newInstance(imagesApiProvider.get(), apiProvider.get());
  }

  public static ImagesPrivileges_Factory create(Provider<ImagesApi> imagesApiProvider,
      Provider<ApiConfigProvider> apiProvider) {
    return new ImagesPrivileges_Factory(imagesApiProvider, apiProvider);
  }

  /**
   * Builds directly from ready instances, bypassing the providers.
   */
  public static ImagesPrivileges newInstance(ImagesApi imagesApi, ApiConfigProvider api) {
    return new ImagesPrivileges(imagesApi, api);
  }
}
