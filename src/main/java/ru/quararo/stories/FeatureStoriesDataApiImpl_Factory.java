/*
 * Creates FeatureStoriesDataApiImpl instances on request. get builds the object through its
 * constructor, which already injects it through its own component. It then writes both Lazy fields
 * again from this factory's providers, so the factory's values replace the ones set inside the
 * constructor.
 */
package ru.quararo.stories;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.logic.formatters.FormatterStories;
import ru.quararo.stories.storage.sp.adapters.SpStories;

public final class FeatureStoriesDataApiImpl_Factory implements Factory<FeatureStoriesDataApiImpl> {
  private final Provider<StoriesDependencyProvider> providerProvider;

  private final Provider<SpStories> spStoriesProvider;

  private final Provider<FormatterStories> formatterStoriesProvider;

  public FeatureStoriesDataApiImpl_Factory(Provider<StoriesDependencyProvider> providerProvider,
      Provider<SpStories> spStoriesProvider,
      Provider<FormatterStories> formatterStoriesProvider) {
    this.providerProvider = providerProvider;
    this.spStoriesProvider = spStoriesProvider;
    this.formatterStoriesProvider = formatterStoriesProvider;
  }

  public static FeatureStoriesDataApiImpl_Factory create(
      Provider<StoriesDependencyProvider> providerProvider,
      Provider<SpStories> spStoriesProvider,
      Provider<FormatterStories> formatterStoriesProvider) {
    return new FeatureStoriesDataApiImpl_Factory(providerProvider, spStoriesProvider, formatterStoriesProvider);
  }

  public static FeatureStoriesDataApiImpl newInstance(StoriesDependencyProvider provider) {
    return new FeatureStoriesDataApiImpl(provider);
  }

  @Override
  public FeatureStoriesDataApiImpl get() {
    FeatureStoriesDataApiImpl instance = newInstance(providerProvider.get());
    // DoubleCheck.lazy wraps a provider so that the first get() resolves the value and later calls
    // return that same value; each call here makes new wrappers, so every created instance gets
    // its own.
    FeatureStoriesDataApiImpl_MembersInjector.injectSpStories(instance, DoubleCheck.lazy(spStoriesProvider));
    FeatureStoriesDataApiImpl_MembersInjector.injectFormatterStories(instance, DoubleCheck.lazy(formatterStoriesProvider));
    return instance;
  }
}
