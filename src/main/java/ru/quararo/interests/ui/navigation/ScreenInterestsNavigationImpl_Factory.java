/*
 * Builds ScreenInterestsNavigationImpl from a dependency-provider provider and a stories-API
 * provider. Each get() resolves the dependency provider at once but wraps the stories provider
 * with DoubleCheck.lazy, so the stories API is obtained only on the first openStory and then
 * cached for that navigation instance. A new Lazy is made per get(), so separate instances do not
 * share it.
 */
package ru.quararo.interests.ui.navigation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public final class ScreenInterestsNavigationImpl_Factory implements Factory<ScreenInterestsNavigationImpl> {
  private final Provider<InterestsDependencyProvider> providerProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public ScreenInterestsNavigationImpl_Factory(
      Provider<InterestsDependencyProvider> providerProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.providerProvider = providerProvider;
    this.storiesApiProvider = storiesApiProvider;
  }

  @Override
  public ScreenInterestsNavigationImpl get() {
    return newInstance(providerProvider.get(), DoubleCheck.lazy(storiesApiProvider));
  }

  public static ScreenInterestsNavigationImpl_Factory create(
      Provider<InterestsDependencyProvider> providerProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new ScreenInterestsNavigationImpl_Factory(providerProvider, storiesApiProvider);
  }

  public static ScreenInterestsNavigationImpl newInstance(InterestsDependencyProvider provider,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    return new ScreenInterestsNavigationImpl(provider, storiesApi);
  }
}
