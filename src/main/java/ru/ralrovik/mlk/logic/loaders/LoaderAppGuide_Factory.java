/*
 * Dagger factory for LoaderAppGuide that holds one provider for the guide repository and one for
 * the stories data API. It resolves both on every get() and hands them to newInstance, which calls
 * the @Inject constructor.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.ralrovik.mlk.storage.repository.app_guide.AppGuideRepository;

public final class LoaderAppGuide_Factory implements Factory<LoaderAppGuide> {
  private final Provider<AppGuideRepository> appGuideRepositoryProvider;

  private final Provider<FeatureStoriesDataApi> storiesDataApiProvider;

  public LoaderAppGuide_Factory(Provider<AppGuideRepository> appGuideRepositoryProvider,
      Provider<FeatureStoriesDataApi> storiesDataApiProvider) {
    this.appGuideRepositoryProvider = appGuideRepositoryProvider;
    this.storiesDataApiProvider = storiesDataApiProvider;
  }

  @Override
  public LoaderAppGuide get() {
    // Both providers are asked again on each call, so a new loader is built each time.
    return newInstance(appGuideRepositoryProvider.get(), storiesDataApiProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static LoaderAppGuide_Factory create(
      Provider<AppGuideRepository> appGuideRepositoryProvider,
      Provider<FeatureStoriesDataApi> storiesDataApiProvider) {
    return new LoaderAppGuide_Factory(appGuideRepositoryProvider, storiesDataApiProvider);
  }

  public static LoaderAppGuide newInstance(AppGuideRepository appGuideRepository,
      FeatureStoriesDataApi storiesDataApi) {
    return new LoaderAppGuide(appGuideRepository, storiesDataApi);
  }
}
