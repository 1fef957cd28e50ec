/*
 * Same shape as the data-API factory, but for FeatureStoriesPresentationApi: each get() takes a
 * StoriesDependencyProvider from its Provider and passes it to
 * StoriesModule.providePresentationApi on the stored module.
 */
package ru.ralrovik.mlk.di.features.stories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.stories.di.StoriesDependencyProvider;

public final class StoriesModule_ProvidePresentationApiFactory implements Factory<FeatureStoriesPresentationApi> {
  private final StoriesModule module;

  private final Provider<StoriesDependencyProvider> providerProvider;

  public StoriesModule_ProvidePresentationApiFactory(StoriesModule module,
      Provider<StoriesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureStoriesPresentationApi get() {
    return providePresentationApi(module, providerProvider.get());
  }

  public static StoriesModule_ProvidePresentationApiFactory create(StoriesModule module,
      Provider<StoriesDependencyProvider> providerProvider) {
    return new StoriesModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  /**
   * A null from providePresentationApi becomes a NullPointerException here instead of reaching
   * callers. get() uses this method, and it can also be called directly with any module instance.
   */
  public static FeatureStoriesPresentationApi providePresentationApi(StoriesModule instance,
      StoriesDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }
}
