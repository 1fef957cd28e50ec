/*
 * Creates LoaderStories instances for dependency injection. get() pulls the repository from the
 * provider on every call and so returns a new loader each time. create() wraps a provider, and
 * newInstance() builds a loader from a repository directly.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.stories.StoriesInfoRepository;

public final class LoaderStories_Factory implements Factory<LoaderStories> {
  private final Provider<StoriesInfoRepository> repositoryProvider;

  public LoaderStories_Factory(Provider<StoriesInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderStories get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderStories_Factory create(
      Provider<StoriesInfoRepository> repositoryProvider) {
    return new LoaderStories_Factory(repositoryProvider);
  }

  public static LoaderStories newInstance(StoriesInfoRepository repository) {
    return new LoaderStories(repository);
  }
}
