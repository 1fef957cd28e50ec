/*
 * Sets the loader field on InteractorAuthFinishDIContainer, either through a Provider via
 * injectMembers or directly through the static method. The component calls the static form with a
 * loader it has already built.
 */
package ru.ralrovik.mlk.di.logic.interactors.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOffersSummary;

@SuppressWarnings("all")
public final class InteractorAuthFinishDIContainer_MembersInjector implements MembersInjector<InteractorAuthFinishDIContainer> {
  private final Provider<LoaderLoyaltyOffersSummary> loaderLoyaltyOffersSummaryProvider;

  public InteractorAuthFinishDIContainer_MembersInjector(
      Provider<LoaderLoyaltyOffersSummary> loaderLoyaltyOffersSummaryProvider) {
    this.loaderLoyaltyOffersSummaryProvider = loaderLoyaltyOffersSummaryProvider;
  }

  public static MembersInjector<InteractorAuthFinishDIContainer> create(
      Provider<LoaderLoyaltyOffersSummary> loaderLoyaltyOffersSummaryProvider) {
    return new InteractorAuthFinishDIContainer_MembersInjector(loaderLoyaltyOffersSummaryProvider);
  }

  /**
   * Assigns the protected field directly, which works only because this class shares the
   * container's package; it does not check for null.
   */
  public static void injectLoaderLoyaltyOffersSummary(
      InteractorAuthFinishDIContainer instance,
      LoaderLoyaltyOffersSummary loaderLoyaltyOffersSummary) {
    instance.loaderLoyaltyOffersSummary = loaderLoyaltyOffersSummary;
  }

  @Override
  public void injectMembers(InteractorAuthFinishDIContainer instance) {
    // Calls the provider once per injection, so whether instances are shared depends on the
    // Provider passed to the constructor.
    injectLoaderLoyaltyOffersSummary(instance, loaderLoyaltyOffersSummaryProvider.get());
  }
}
