/*
 * Dagger factory that creates LoaderLoyaltyCashbackInfo from a Provider of CashbackInfoRepository.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackInfoRepository;

public final class LoaderLoyaltyCashbackInfo_Factory implements Factory<LoaderLoyaltyCashbackInfo> {
  private final Provider<CashbackInfoRepository> repositoryProvider;

  public LoaderLoyaltyCashbackInfo_Factory(
      Provider<CashbackInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyCashbackInfo get() {
    // The provider is queried on each get(), so each call builds a new loader with the repository
    // supplied for that call.
    return newInstance(repositoryProvider.get());
  }

  public static LoaderLoyaltyCashbackInfo_Factory create(
      Provider<CashbackInfoRepository> repositoryProvider) {
    return new LoaderLoyaltyCashbackInfo_Factory(repositoryProvider);
  }

  /**
   * Static constructor path used by get(). It takes a repository directly rather than a provider.
   */
  public static LoaderLoyaltyCashbackInfo newInstance(CashbackInfoRepository repository) {
    return new LoaderLoyaltyCashbackInfo(repository);
  }
}
