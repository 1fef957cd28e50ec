/*
 * Supplies LoaderRepriceDetails instances to the dependency graph: get() pulls a RepriceRepository
 * from the provider and builds a fresh loader on each call.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.reprice.RepriceRepository;

public final class LoaderRepriceDetails_Factory implements Factory<LoaderRepriceDetails> {
  private final Provider<RepriceRepository> repositoryProvider;

  public LoaderRepriceDetails_Factory(Provider<RepriceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderRepriceDetails get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderRepriceDetails_Factory create(Provider<RepriceRepository> repositoryProvider) {
    return new LoaderRepriceDetails_Factory(repositoryProvider);
  }

  /**
   * Builds the loader directly from a given repository, without the provider; get() delegates
   * here.
   */
  public static LoaderRepriceDetails newInstance(RepriceRepository repository) {
    return new LoaderRepriceDetails(repository);
  }
}
