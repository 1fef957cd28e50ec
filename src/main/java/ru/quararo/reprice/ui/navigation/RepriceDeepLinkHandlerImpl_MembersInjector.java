/*
 * Sets the protected screenRepriceDetails field of RepriceDeepLinkHandlerImpl from a stored
 * provider. injectMembers delegates to the static injectScreenRepriceDetails, which the handler
 * factory also calls directly.
 */
package ru.quararo.reprice.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;

public final class RepriceDeepLinkHandlerImpl_MembersInjector implements MembersInjector<RepriceDeepLinkHandlerImpl> {
  private final Provider<ScreenRepriceDetails> screenRepriceDetailsProvider;

  public RepriceDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenRepriceDetails> screenRepriceDetailsProvider) {
    this.screenRepriceDetailsProvider = screenRepriceDetailsProvider;
  }

  public static MembersInjector<RepriceDeepLinkHandlerImpl> create(
      Provider<ScreenRepriceDetails> screenRepriceDetailsProvider) {
    return new RepriceDeepLinkHandlerImpl_MembersInjector(screenRepriceDetailsProvider);
  }

  @Override
  public void injectMembers(RepriceDeepLinkHandlerImpl instance) {
    injectScreenRepriceDetails(instance, screenRepriceDetailsProvider);
  }

  public static void injectScreenRepriceDetails(RepriceDeepLinkHandlerImpl instance,
      Provider<ScreenRepriceDetails> screenRepriceDetails) {
    // The handler stores the provider itself rather than a screen, and each handle call obtains a
    // screen from it through get.
    instance.screenRepriceDetails = screenRepriceDetails;
  }
}
