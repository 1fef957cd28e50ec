/*
 * Dagger factory that produces LoaderLoyaltySuperOfferSuccess instances. It keeps two providers,
 * one for the success repository and one for the content-available loader. get() resolves both on
 * every call and passes them to newInstance, so each loader receives whatever those providers
 * return at that moment.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRepository;

@SuppressWarnings("unchecked")
public final class LoaderLoyaltySuperOfferSuccess_Factory implements Factory<LoaderLoyaltySuperOfferSuccess> {
  private final Provider<SuperOfferSuccessRepository> repositoryProvider;

  private final Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider;

  public LoaderLoyaltySuperOfferSuccess_Factory(
      Provider<SuperOfferSuccessRepository> repositoryProvider,
      Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loaderContentAvailableProvider = loaderContentAvailableProvider;
  }

  @Override
  public LoaderLoyaltySuperOfferSuccess get() {
    // Arguments are resolved in constructor order: the repository first, then the
    // content-available loader.
    return newInstance(repositoryProvider.get(), loaderContentAvailableProvider.get());
  }

  public static LoaderLoyaltySuperOfferSuccess_Factory create(
      Provider<SuperOfferSuccessRepository> repositoryProvider,
      Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider) {
    return new LoaderLoyaltySuperOfferSuccess_Factory(repositoryProvider, loaderContentAvailableProvider);
  }

  /**
   * Because newInstance is static, a caller can build a loader from instances it already has,
   * without a factory or providers.
   */
  public static LoaderLoyaltySuperOfferSuccess newInstance(SuperOfferSuccessRepository repository,
      LoaderLoyaltyContentAvailable loaderContentAvailable) {
    return new LoaderLoyaltySuperOfferSuccess(repository, loaderContentAvailable);
  }
}
