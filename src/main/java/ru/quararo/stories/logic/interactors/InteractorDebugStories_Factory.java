/*
 * Dependency-injection factory for InteractorDebugStories. get() resolves the profile API and the
 * debug stories preferences adapter from their Providers on every call and passes both to the
 * constructor, so each request returns a new interactor. The static create wraps the two
 * providers, and newInstance builds directly from ready dependencies.
 */
package ru.quararo.stories.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.storage.sp.adapters.SpDebugStories;

public final class InteractorDebugStories_Factory implements Factory<InteractorDebugStories> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<SpDebugStories> spDebugStoriesProvider;

  public InteractorDebugStories_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<SpDebugStories> spDebugStoriesProvider) {
    this.profileApiProvider = profileApiProvider;
    this.spDebugStoriesProvider = spDebugStoriesProvider;
  }

  @Override
  public InteractorDebugStories get() {
    // Both providers are queried per call; the argument order must match the constructor, with the
    // profile API first and the preferences adapter second.
    return newInstance(profileApiProvider.get(), spDebugStoriesProvider.get());
  }

  public static InteractorDebugStories_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<SpDebugStories> spDebugStoriesProvider) {
    return new InteractorDebugStories_Factory(profileApiProvider, spDebugStoriesProvider);
  }

  public static InteractorDebugStories newInstance(FeatureProfileDataApi profileApi,
      SpDebugStories spDebugStories) {
    return new InteractorDebugStories(profileApi, spDebugStories);
  }
}
