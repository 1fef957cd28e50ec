/*
 * Builds RepriceDeepLinkHandlerImpl for Dagger in two steps. It first constructs the handler with
 * a RepriceDependencyProvider, then sets the injected screen provider field through the members
 * injector. create and newInstance give static access to these steps.
 */
package ru.quararo.reprice.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;

public final class RepriceDeepLinkHandlerImpl_Factory implements Factory<RepriceDeepLinkHandlerImpl> {
  private final Provider<RepriceDependencyProvider> providerProvider;

  private final Provider<ScreenRepriceDetails> screenRepriceDetailsProvider;

  public RepriceDeepLinkHandlerImpl_Factory(Provider<RepriceDependencyProvider> providerProvider,
      Provider<ScreenRepriceDetails> screenRepriceDetailsProvider) {
    this.providerProvider = providerProvider;
    this.screenRepriceDetailsProvider = screenRepriceDetailsProvider;
  }

  @Override
  public RepriceDeepLinkHandlerImpl get() {
    // newInstance only runs the constructor, and the constructor itself injects through
    // RepriceDeepLinkHandlerComponent.
    RepriceDeepLinkHandlerImpl instance = newInstance(providerProvider.get());
    // This step runs after construction and overwrites the screenRepriceDetails field with this
    // factory's provider, so that provider is the one handle uses.
    RepriceDeepLinkHandlerImpl_MembersInjector.injectScreenRepriceDetails(instance, screenRepriceDetailsProvider);
    return instance;
  }

  public static RepriceDeepLinkHandlerImpl_Factory create(
      Provider<RepriceDependencyProvider> providerProvider,
      Provider<ScreenRepriceDetails> screenRepriceDetailsProvider) {
    return new RepriceDeepLinkHandlerImpl_Factory(providerProvider, screenRepriceDetailsProvider);
  }

  public static RepriceDeepLinkHandlerImpl newInstance(
      RepriceDependencyProvider provider) {
    return new RepriceDeepLinkHandlerImpl(provider);
  }
}
