/*
 * Builds ScreenMultiaccNumbersNavigationImpl for Dagger. get() resolves the
 * MultiaccDependencyProvider and passes it, with the unresolved ScreenMiltiaccAdd Provider, to the
 * constructor, giving a new instance on each call.
 */
package ru.quararo.multiacc.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;

public final class ScreenMultiaccNumbersNavigationImpl_Factory implements Factory<ScreenMultiaccNumbersNavigationImpl> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  /**
   * Held as a Provider and passed on unresolved, so this navigation can reach the add screen
   * without building it at construction time.
   */
  private final Provider<ScreenMiltiaccAdd> screenMiltiaccAddProvider;

  public ScreenMultiaccNumbersNavigationImpl_Factory(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<ScreenMiltiaccAdd> screenMiltiaccAddProvider) {
    this.providerProvider = providerProvider;
    this.screenMiltiaccAddProvider = screenMiltiaccAddProvider;
  }

  @Override
  public ScreenMultiaccNumbersNavigationImpl get() {
    return newInstance(providerProvider.get(), screenMiltiaccAddProvider);
  }

  public static ScreenMultiaccNumbersNavigationImpl_Factory create(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<ScreenMiltiaccAdd> screenMiltiaccAddProvider) {
    return new ScreenMultiaccNumbersNavigationImpl_Factory(providerProvider, screenMiltiaccAddProvider);
  }

  /**
   * Calls only the constructor; no fields are injected afterwards.
   */
  public static ScreenMultiaccNumbersNavigationImpl newInstance(MultiaccDependencyProvider provider,
      Provider<ScreenMiltiaccAdd> screenMiltiaccAdd) {
    return new ScreenMultiaccNumbersNavigationImpl(provider, screenMiltiaccAdd);
  }
}
