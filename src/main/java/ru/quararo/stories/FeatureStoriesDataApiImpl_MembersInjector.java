/*
 * Sets the two Lazy fields of FeatureStoriesDataApiImpl from providers, either both at once
 * through injectMembers or one at a time through the static methods, which the factory also calls.
 */
package ru.quararo.stories;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.stories.logic.formatters.FormatterStories;
import ru.quararo.stories.storage.sp.adapters.SpStories;

public final class FeatureStoriesDataApiImpl_MembersInjector implements MembersInjector<FeatureStoriesDataApiImpl> {
  /**
   * The providers are kept unwrapped; a Lazy is made around each one only when an injection
   * happens.
   */
  private final Provider<SpStories> spStoriesProvider;

  private final Provider<FormatterStories> formatterStoriesProvider;

  public FeatureStoriesDataApiImpl_MembersInjector(Provider<SpStories> spStoriesProvider,
      Provider<FormatterStories> formatterStoriesProvider) {
    this.spStoriesProvider = spStoriesProvider;
    this.formatterStoriesProvider = formatterStoriesProvider;
  }

  public static MembersInjector<FeatureStoriesDataApiImpl> create(
      Provider<SpStories> spStoriesProvider,
      Provider<FormatterStories> formatterStoriesProvider) {
    return new FeatureStoriesDataApiImpl_MembersInjector(spStoriesProvider, formatterStoriesProvider);
  }

  public static void injectFormatterStories(FeatureStoriesDataApiImpl instance,
      Lazy<FormatterStories> formatterStories) {
    instance.formatterStories = formatterStories;
  }

  public static void injectSpStories(FeatureStoriesDataApiImpl instance, Lazy<SpStories> spStories) {
    instance.spStories = spStories;
  }

  @Override
  public void injectMembers(FeatureStoriesDataApiImpl instance) {
    // Each call wraps the providers anew, so injecting an instance again drops any values its
    // earlier Lazy fields had cached.
    injectSpStories(instance, DoubleCheck.lazy(spStoriesProvider));
    injectFormatterStories(instance, DoubleCheck.lazy(formatterStoriesProvider));
  }
}
