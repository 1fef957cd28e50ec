/*
 * Dagger factory for LoaderMfoCreditsInfo. On each call, get() fetches a repository from the
 * provider and builds a new loader through newInstance. Resources are not part of construction;
 * callers set them on the returned loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mfo.MfoCreditsInfoRepository;

@SuppressWarnings("unchecked")
public final class LoaderMfoCreditsInfo_Factory implements Factory<LoaderMfoCreditsInfo> {
  private final Provider<MfoCreditsInfoRepository> repositoryProvider;

  public LoaderMfoCreditsInfo_Factory(Provider<MfoCreditsInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderMfoCreditsInfo get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderMfoCreditsInfo_Factory create(
      Provider<MfoCreditsInfoRepository> repositoryProvider) {
    return new LoaderMfoCreditsInfo_Factory(repositoryProvider);
  }

  /**
   * Static builder used by get(). It can also be called directly with a repository that is already
   * resolved.
   */
  public static LoaderMfoCreditsInfo newInstance(MfoCreditsInfoRepository repository) {
    return new LoaderMfoCreditsInfo(repository);
  }
}
