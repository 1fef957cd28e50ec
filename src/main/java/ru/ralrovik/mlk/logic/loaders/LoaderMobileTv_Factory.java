/*
 * Factory that builds LoaderMobileTv instances. get takes a repository from the provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider into a factory,
 * so each get call yields a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRepository;

public final class LoaderMobileTv_Factory implements Factory<LoaderMobileTv> {
  private final Provider<MobileTvRepository> repositoryProvider;

  public LoaderMobileTv_Factory(Provider<MobileTvRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderMobileTv get() {
    // A new loader is made on every call, using whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static LoaderMobileTv_Factory create(Provider<MobileTvRepository> repositoryProvider) {
    return new LoaderMobileTv_Factory(repositoryProvider);
  }

  public static LoaderMobileTv newInstance(MobileTvRepository repository) {
    return new LoaderMobileTv(repository);
  }
}
