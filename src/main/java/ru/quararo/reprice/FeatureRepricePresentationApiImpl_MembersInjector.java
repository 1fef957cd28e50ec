/*
 * Injects the ScreenRepriceDetails provider into FeatureRepricePresentationApiImpl. It stores the
 * Provider object itself, not a screen instance, so no screen is created during injection. Each
 * get() later made by the API class goes back through the factory chain. The static
 * injectScreenRepriceDetails writes the protected field directly and is also called by the
 * component.
 */
package ru.quararo.reprice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;

public final class FeatureRepricePresentationApiImpl_MembersInjector implements MembersInjector<FeatureRepricePresentationApiImpl> {
  private final Provider<ScreenRepriceDetails> screenRepriceDetailsProvider;

  public FeatureRepricePresentationApiImpl_MembersInjector(
      Provider<ScreenRepriceDetails> screenRepriceDetailsProvider) {
    this.screenRepriceDetailsProvider = screenRepriceDetailsProvider;
  }

  public static MembersInjector<FeatureRepricePresentationApiImpl> create(
      Provider<ScreenRepriceDetails> screenRepriceDetailsProvider) {
    return new FeatureRepricePresentationApiImpl_MembersInjector(screenRepriceDetailsProvider);
  }

  @Override
  public void injectMembers(FeatureRepricePresentationApiImpl instance) {
    // The provider is passed through without calling get(), which keeps screen creation lazy.
    injectScreenRepriceDetails(instance, screenRepriceDetailsProvider);
  }

  public static void injectScreenRepriceDetails(FeatureRepricePresentationApiImpl instance,
      Provider<ScreenRepriceDetails> screenRepriceDetails) {
    instance.screenRepriceDetails = screenRepriceDetails;
  }
}
