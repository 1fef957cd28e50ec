/*
 * Dagger factory for LoaderLoyaltyPartnerGameLink; get builds a new loader from the repository
 * provider on each call. No game is supplied here, so callers still have to call setGame on the
 * returned loader before it loads.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRepository;

public final class LoaderLoyaltyPartnerGameLink_Factory implements Factory<LoaderLoyaltyPartnerGameLink> {
  private final Provider<PartnerGameLinkRepository> repositoryProvider;

  public LoaderLoyaltyPartnerGameLink_Factory(
      Provider<PartnerGameLinkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyPartnerGameLink get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only keeps the provider, and newInstance constructs the loader directly from a given
   * repository.
   */
  public static LoaderLoyaltyPartnerGameLink_Factory create(
      Provider<PartnerGameLinkRepository> repositoryProvider) {
    return new LoaderLoyaltyPartnerGameLink_Factory(repositoryProvider);
  }

  public static LoaderLoyaltyPartnerGameLink newInstance(PartnerGameLinkRepository repository) {
    return new LoaderLoyaltyPartnerGameLink(repository);
  }
}
