/*
 * Builds MultiaccDeepLinkHandlerImpl for Dagger in two steps. get() resolves the
 * MultiaccDependencyProvider for the constructor, then passes the unresolved ScreenMultiaccNumbers
 * Provider to MultiaccDeepLinkHandlerImpl_MembersInjector, which stores it in the handler. Each
 * get() call returns a new handler.
 */
package ru.quararo.multiacc.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;

public final class MultiaccDeepLinkHandlerImpl_Factory implements Factory<MultiaccDeepLinkHandlerImpl> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  private final Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider;

  public MultiaccDeepLinkHandlerImpl_Factory(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider) {
    this.providerProvider = providerProvider;
    this.screenMultiaccNumbersProvider = screenMultiaccNumbersProvider;
  }

  @Override
  public MultiaccDeepLinkHandlerImpl get() {
    // Only the dependency provider is resolved here. The screen stays a Provider, so no screen
    // object is made until the handler asks for one.
    MultiaccDeepLinkHandlerImpl instance = newInstance(providerProvider.get());
    // This must come after construction because it writes into the new instance's field; until
    // then the handler has no screen provider.
    MultiaccDeepLinkHandlerImpl_MembersInjector.injectScreenMultiaccNumbers(instance, screenMultiaccNumbersProvider);
    return instance;
  }

  public static MultiaccDeepLinkHandlerImpl_Factory create(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider) {
    return new MultiaccDeepLinkHandlerImpl_Factory(providerProvider, screenMultiaccNumbersProvider);
  }

  /**
   * Runs the constructor only, so a handler built here has no screen provider until
   * injectScreenMultiaccNumbers is called on it.
   */
  public static MultiaccDeepLinkHandlerImpl newInstance(MultiaccDependencyProvider provider) {
    return new MultiaccDeepLinkHandlerImpl(provider);
  }
}
