/*
 * Dagger factory that builds LoaderLoyaltyGameCenterBanner from a provider of the repository it
 * needs.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.GameCenterBannerRepository;

public final class LoaderLoyaltyGameCenterBanner_Factory implements Factory<LoaderLoyaltyGameCenterBanner> {
  private final Provider<GameCenterBannerRepository> gameCenterBannerRepositoryProvider;

  public LoaderLoyaltyGameCenterBanner_Factory(
      Provider<GameCenterBannerRepository> gameCenterBannerRepositoryProvider) {
    this.gameCenterBannerRepositoryProvider = gameCenterBannerRepositoryProvider;
  }

  @Override
  public LoaderLoyaltyGameCenterBanner get() {
    // Asks the provider for a repository on every call, and each call constructs a new loader.
    return newInstance(gameCenterBannerRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is requested from it until get runs.
   */
  public static LoaderLoyaltyGameCenterBanner_Factory create(
      Provider<GameCenterBannerRepository> gameCenterBannerRepositoryProvider) {
    return new LoaderLoyaltyGameCenterBanner_Factory(gameCenterBannerRepositoryProvider);
  }

  /**
   * Builds the loader directly from a repository the caller already has, without going through a
   * provider.
   */
  public static LoaderLoyaltyGameCenterBanner newInstance(
      GameCenterBannerRepository gameCenterBannerRepository) {
    return new LoaderLoyaltyGameCenterBanner(gameCenterBannerRepository);
  }
}
