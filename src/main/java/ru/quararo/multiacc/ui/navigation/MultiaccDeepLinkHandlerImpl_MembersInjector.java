/*
 * Fills MultiaccDeepLinkHandlerImpl's screenMultiaccNumbers field after construction. It does so
 * either through injectMembers on an injector made by create, or through the static setter that
 * MultiaccDeepLinkHandlerImpl_Factory calls directly.
 */
package ru.quararo.multiacc.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;

public final class MultiaccDeepLinkHandlerImpl_MembersInjector implements MembersInjector<MultiaccDeepLinkHandlerImpl> {
  private final Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider;

  public MultiaccDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider) {
    this.screenMultiaccNumbersProvider = screenMultiaccNumbersProvider;
  }

  public static MembersInjector<MultiaccDeepLinkHandlerImpl> create(
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider) {
    return new MultiaccDeepLinkHandlerImpl_MembersInjector(screenMultiaccNumbersProvider);
  }

  @Override
  public void injectMembers(MultiaccDeepLinkHandlerImpl instance) {
    injectScreenMultiaccNumbers(instance, screenMultiaccNumbersProvider);
  }

  public static void injectScreenMultiaccNumbers(MultiaccDeepLinkHandlerImpl instance,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbers) {
    // Stores the Provider itself rather than a screen, so each later get() on it is left to the
    // handler; the instance must already be constructed.
    instance.screenMultiaccNumbers = screenMultiaccNumbers;
  }
}
