/*
 * Sets the one interactor field of ScreenLoyaltyInterestsDIContainer, either from a stored
 * provider through injectMembers or directly through the static setter.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.interests;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyInterests;

public final class ScreenLoyaltyInterestsDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyInterestsDIContainer> {
  private final Provider<InteractorLoyaltyInterests> interactorProvider;

  public ScreenLoyaltyInterestsDIContainer_MembersInjector(
      Provider<InteractorLoyaltyInterests> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenLoyaltyInterestsDIContainer> create(
      Provider<InteractorLoyaltyInterests> interactorProvider) {
    return new ScreenLoyaltyInterestsDIContainer_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyInterestsDIContainer instance) {
    // Calls get() once per injection; whether that builds a new interactor depends on the provider
    // supplied.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * The interests component calls this static form directly with an interactor it has already
   * built, without any provider.
   */
  public static void injectInteractor(ScreenLoyaltyInterestsDIContainer instance,
      InteractorLoyaltyInterests interactor) {
    instance.interactor = interactor;
  }
}
