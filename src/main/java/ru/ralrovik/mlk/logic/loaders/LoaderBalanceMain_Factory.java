/*
 * Dagger factory for LoaderBalanceMain. get() pulls a BalanceMainRepository from the provider on
 * every call and passes it to newInstance, so each get() constructs a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepository;

public final class LoaderBalanceMain_Factory implements Factory<LoaderBalanceMain> {
  private final Provider<BalanceMainRepository> repositoryProvider;

  public LoaderBalanceMain_Factory(Provider<BalanceMainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderBalanceMain get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderBalanceMain_Factory create(
      Provider<BalanceMainRepository> repositoryProvider) {
    return new LoaderBalanceMain_Factory(repositoryProvider);
  }

  /**
   * Static construction path that takes a ready repository; get() delegates here.
   */
  public static LoaderBalanceMain newInstance(BalanceMainRepository repository) {
    return new LoaderBalanceMain(repository);
  }
}
