/*
 * Sets the loader field of ScreenLoyaltySuperOfferResultDIContainer from a Provider. injectMembers
 * asks the provider for a value on each call and passes it to the static setter. The setter writes
 * the protected field directly, which works only because this class shares the container's
 * package.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.superOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOfferSuccess;

public final class ScreenLoyaltySuperOfferResultDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltySuperOfferResultDIContainer> {
  private final Provider<LoaderLoyaltySuperOfferSuccess> loaderLoyaltySuperOfferSuccessProvider;

  public ScreenLoyaltySuperOfferResultDIContainer_MembersInjector(
      Provider<LoaderLoyaltySuperOfferSuccess> loaderLoyaltySuperOfferSuccessProvider) {
    this.loaderLoyaltySuperOfferSuccessProvider = loaderLoyaltySuperOfferSuccessProvider;
  }

  public static MembersInjector<ScreenLoyaltySuperOfferResultDIContainer> create(
      Provider<LoaderLoyaltySuperOfferSuccess> loaderLoyaltySuperOfferSuccessProvider) {
    return new ScreenLoyaltySuperOfferResultDIContainer_MembersInjector(loaderLoyaltySuperOfferSuccessProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltySuperOfferResultDIContainer instance) {
    // Provider.get runs once per injection, and its binding decides whether the loader is new or
    // shared.
    injectLoaderLoyaltySuperOfferSuccess(instance, loaderLoyaltySuperOfferSuccessProvider.get());
  }

  public static void injectLoaderLoyaltySuperOfferSuccess(
      ScreenLoyaltySuperOfferResultDIContainer instance,
      LoaderLoyaltySuperOfferSuccess loaderLoyaltySuperOfferSuccess) {
    instance.loaderLoyaltySuperOfferSuccess = loaderLoyaltySuperOfferSuccess;
  }
}
