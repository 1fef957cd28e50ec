/*
 * Dagger factory that produces LoaderLoyaltyCashbackLink from a Provider of
 * CashbackLinkRepository.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackLinkRepository;

public final class LoaderLoyaltyCashbackLink_Factory implements Factory<LoaderLoyaltyCashbackLink> {
  private final Provider<CashbackLinkRepository> repositoryProvider;

  public LoaderLoyaltyCashbackLink_Factory(Provider<CashbackLinkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyCashbackLink get() {
    // The repository is fetched from the provider on every get(), so a new loader is built per
    // call.
    return newInstance(repositoryProvider.get());
  }

  public static LoaderLoyaltyCashbackLink_Factory create(
      Provider<CashbackLinkRepository> repositoryProvider) {
    return new LoaderLoyaltyCashbackLink_Factory(repositoryProvider);
  }

  /**
   * Static construction path reused by get(). It accepts an already resolved repository.
   */
  public static LoaderLoyaltyCashbackLink newInstance(CashbackLinkRepository repository) {
    return new LoaderLoyaltyCashbackLink(repository);
  }
}
