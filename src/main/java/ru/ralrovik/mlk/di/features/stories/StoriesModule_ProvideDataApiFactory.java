/*
 * Hands Dagger a FeatureStoriesDataApi by calling StoriesModule.provideDataApi on a stored module
 * instance, resolving the StoriesDependencyProvider from its Provider on every get().
 */
package ru.ralrovik.mlk.di.features.stories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.quararo.stories.di.StoriesDependencyProvider;

public final class StoriesModule_ProvideDataApiFactory implements Factory<FeatureStoriesDataApi> {
  private final StoriesModule module;

  private final Provider<StoriesDependencyProvider> providerProvider;

  public StoriesModule_ProvideDataApiFactory(StoriesModule module,
      Provider<StoriesDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureStoriesDataApi get() {
    return provideDataApi(module, providerProvider.get());
  }

  public static StoriesModule_ProvideDataApiFactory create(StoriesModule module,
      Provider<StoriesDependencyProvider> providerProvider) {
    return new StoriesModule_ProvideDataApiFactory(module, providerProvider);
  }

  /**
   * Static, so a component can reach the module method without a factory object.
   * checkNotNullFromProvides throws NullPointerException if provideDataApi returns null, since
   * this binding is not marked nullable.
   */
  public static FeatureStoriesDataApi provideDataApi(StoriesModule instance,
      StoriesDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataApi(provider));
  }
}
