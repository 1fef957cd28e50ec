/*
 * Dagger factory for LoaderLoyaltyInterests; each get call takes InterestsRepository from its
 * provider and constructs a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.interests.InterestsRepository;

public final class LoaderLoyaltyInterests_Factory implements Factory<LoaderLoyaltyInterests> {
  private final Provider<InterestsRepository> repositoryProvider;

  public LoaderLoyaltyInterests_Factory(Provider<InterestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyInterests get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only stores the provider, and newInstance builds a loader directly from a repository
   * the caller already holds.
   */
  public static LoaderLoyaltyInterests_Factory create(
      Provider<InterestsRepository> repositoryProvider) {
    return new LoaderLoyaltyInterests_Factory(repositoryProvider);
  }

  public static LoaderLoyaltyInterests newInstance(InterestsRepository repository) {
    return new LoaderLoyaltyInterests(repository);
  }
}
