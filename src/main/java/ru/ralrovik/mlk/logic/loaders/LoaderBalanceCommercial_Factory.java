/*
 * Dagger factory for LoaderBalanceCommercial. get() asks the repository provider for a
 * BalanceCommercialRepository on every call and passes it to newInstance, so each get() builds a
 * new loader around whatever repository the provider returns.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepository;

public final class LoaderBalanceCommercial_Factory implements Factory<LoaderBalanceCommercial> {
  private final Provider<BalanceCommercialRepository> repositoryProvider;

  public LoaderBalanceCommercial_Factory(
      Provider<BalanceCommercialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderBalanceCommercial get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderBalanceCommercial_Factory create(
      Provider<BalanceCommercialRepository> repositoryProvider) {
    return new LoaderBalanceCommercial_Factory(repositoryProvider);
  }

  /**
   * Static path that builds the loader from a ready repository without a provider; get() delegates
   * here.
   */
  public static LoaderBalanceCommercial newInstance(BalanceCommercialRepository repository) {
    return new LoaderBalanceCommercial(repository);
  }
}
