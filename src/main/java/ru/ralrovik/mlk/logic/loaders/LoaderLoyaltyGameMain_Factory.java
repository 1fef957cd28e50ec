/*
 * Dagger factory that builds LoaderLoyaltyGameMain from two providers, calling both providers on
 * every get so that each get constructs a new loader instead of reusing one.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.game.GameRepository;

public final class LoaderLoyaltyGameMain_Factory implements Factory<LoaderLoyaltyGameMain> {
  private final Provider<GameRepository> repositoryProvider;

  private final Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider;

  public LoaderLoyaltyGameMain_Factory(Provider<GameRepository> repositoryProvider,
      Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loaderContentAvailableProvider = loaderContentAvailableProvider;
  }

  @Override
  public LoaderLoyaltyGameMain get() {
    // The repository comes first and the availability loader second, which matches the order of
    // the constructor parameters.
    return newInstance(repositoryProvider.get(), loaderContentAvailableProvider.get());
  }

  /**
   * create only wraps the providers, and nothing is resolved until get is called.
   */
  public static LoaderLoyaltyGameMain_Factory create(
      Provider<GameRepository> repositoryProvider,
      Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider) {
    return new LoaderLoyaltyGameMain_Factory(repositoryProvider, loaderContentAvailableProvider);
  }

  /**
   * newInstance skips the providers, for callers that already hold both dependencies.
   */
  public static LoaderLoyaltyGameMain newInstance(GameRepository repository,
      LoaderLoyaltyContentAvailable loaderContentAvailable) {
    return new LoaderLoyaltyGameMain(repository, loaderContentAvailable);
  }
}
