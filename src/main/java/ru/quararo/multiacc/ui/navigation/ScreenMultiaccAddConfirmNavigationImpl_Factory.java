/*
 * Builds ScreenMultiaccAddConfirmNavigationImpl for Dagger. get() resolves the
 * MultiaccDependencyProvider and passes it, with the still-unresolved ScreenMultiaccNumbers
 * Provider, to the constructor. create wraps both Providers in a factory, and each get() call
 * yields a new instance.
 */
package ru.quararo.multiacc.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;

public final class ScreenMultiaccAddConfirmNavigationImpl_Factory implements Factory<ScreenMultiaccAddConfirmNavigationImpl> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  /**
   * Kept as a Provider and handed on as one, so the navigation creates the numbers screen on
   * demand rather than here.
   */
  private final Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider;

  public ScreenMultiaccAddConfirmNavigationImpl_Factory(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider) {
    this.providerProvider = providerProvider;
    this.screenMultiaccNumbersProvider = screenMultiaccNumbersProvider;
  }

  @Override
  public ScreenMultiaccAddConfirmNavigationImpl get() {
    return newInstance(providerProvider.get(), screenMultiaccNumbersProvider);
  }

  public static ScreenMultiaccAddConfirmNavigationImpl_Factory create(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider) {
    return new ScreenMultiaccAddConfirmNavigationImpl_Factory(providerProvider, screenMultiaccNumbersProvider);
  }

  /**
   * Takes an already resolved dependency provider but a Provider for the screen; no member
   * injection follows the constructor.
   */
  public static ScreenMultiaccAddConfirmNavigationImpl newInstance(
      MultiaccDependencyProvider provider, Provider<ScreenMultiaccNumbers> screenMultiaccNumbers) {
    return new ScreenMultiaccAddConfirmNavigationImpl(provider, screenMultiaccNumbers);
  }
}
