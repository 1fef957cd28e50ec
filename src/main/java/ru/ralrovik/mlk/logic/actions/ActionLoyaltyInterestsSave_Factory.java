/*
 * Builds ActionLoyaltyInterestsSave instances for the dependency graph. It holds one provider per
 * constructor argument and asks each provider for a value every time an action is requested, so
 * each get() yields a fresh action.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRepository;

/**
 * Implements the Dagger Factory contract, so the graph can call get() whenever it needs the
 * action.
 */
public final class ActionLoyaltyInterestsSave_Factory implements Factory<ActionLoyaltyInterestsSave> {
  private final Provider<InterestsSaveRepository> repositoryProvider;

  private final Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider;

  public ActionLoyaltyInterestsSave_Factory(Provider<InterestsSaveRepository> repositoryProvider,
      Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loaderContentAvailableProvider = loaderContentAvailableProvider;
  }

  @Override
  public ActionLoyaltyInterestsSave get() {
    // Both providers are asked again on each call, so whether the dependencies are shared depends
    // on how they are bound, not on this factory.
    return newInstance(repositoryProvider.get(), loaderContentAvailableProvider.get());
  }

  public static ActionLoyaltyInterestsSave_Factory create(
      Provider<InterestsSaveRepository> repositoryProvider,
      Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider) {
    return new ActionLoyaltyInterestsSave_Factory(repositoryProvider, loaderContentAvailableProvider);
  }

  /**
   * Lets code that already holds the two dependencies build the action directly, with no
   * providers.
   */
  public static ActionLoyaltyInterestsSave newInstance(InterestsSaveRepository repository,
      LoaderLoyaltyContentAvailable loaderContentAvailable) {
    return new ActionLoyaltyInterestsSave(repository, loaderContentAvailable);
  }
}
