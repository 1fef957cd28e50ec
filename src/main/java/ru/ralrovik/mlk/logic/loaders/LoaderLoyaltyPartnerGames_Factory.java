/*
 * Dagger factory for LoaderLoyaltyPartnerGames; it resolves PartnerGamesRepository from its
 * provider and constructs a new loader on each get call.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGamesRepository;

public final class LoaderLoyaltyPartnerGames_Factory implements Factory<LoaderLoyaltyPartnerGames> {
  private final Provider<PartnerGamesRepository> repositoryProvider;

  public LoaderLoyaltyPartnerGames_Factory(Provider<PartnerGamesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyPartnerGames get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create wraps the provider without resolving it, and newInstance builds a loader straight from
   * a repository.
   */
  public static LoaderLoyaltyPartnerGames_Factory create(
      Provider<PartnerGamesRepository> repositoryProvider) {
    return new LoaderLoyaltyPartnerGames_Factory(repositoryProvider);
  }

  public static LoaderLoyaltyPartnerGames newInstance(PartnerGamesRepository repository) {
    return new LoaderLoyaltyPartnerGames(repository);
  }
}
