/*
 * Dagger factory that builds LoaderLoyaltyCashbackBanner from a Provider of
 * CashbackBannerRepository.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBannerRepository;

public final class LoaderLoyaltyCashbackBanner_Factory implements Factory<LoaderLoyaltyCashbackBanner> {
  private final Provider<CashbackBannerRepository> repositoryProvider;

  public LoaderLoyaltyCashbackBanner_Factory(Provider<CashbackBannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyCashbackBanner get() {
    // A repository is requested from the provider on every get(), so each loader receives whatever
    // instance the provider returns for that call.
    return newInstance(repositoryProvider.get());
  }

  public static LoaderLoyaltyCashbackBanner_Factory create(
      Provider<CashbackBannerRepository> repositoryProvider) {
    return new LoaderLoyaltyCashbackBanner_Factory(repositoryProvider);
  }

  /**
   * get() also uses this static path, which takes a ready repository instead of a provider.
   */
  public static LoaderLoyaltyCashbackBanner newInstance(CashbackBannerRepository repository) {
    return new LoaderLoyaltyCashbackBanner(repository);
  }
}
