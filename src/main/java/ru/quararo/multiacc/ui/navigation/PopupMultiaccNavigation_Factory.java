/*
 * Builds PopupMultiaccNavigation for Dagger. get() resolves the MultiaccDependencyProvider and
 * passes it to the constructor together with the ScreenMiltiaccAdd Provider, which stays
 * unresolved. Each get() call returns a new navigation object.
 */
package ru.quararo.multiacc.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;

public final class PopupMultiaccNavigation_Factory implements Factory<PopupMultiaccNavigation> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  private final Provider<ScreenMiltiaccAdd> screenAddProvider;

  public PopupMultiaccNavigation_Factory(Provider<MultiaccDependencyProvider> providerProvider,
      Provider<ScreenMiltiaccAdd> screenAddProvider) {
    this.providerProvider = providerProvider;
    this.screenAddProvider = screenAddProvider;
  }

  @Override
  public PopupMultiaccNavigation get() {
    // Because screenAddProvider is passed unresolved, the add screen is obtained only when the
    // navigation calls get() on it, not when the navigation is built.
    return newInstance(providerProvider.get(), screenAddProvider);
  }

  public static PopupMultiaccNavigation_Factory create(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<ScreenMiltiaccAdd> screenAddProvider) {
    return new PopupMultiaccNavigation_Factory(providerProvider, screenAddProvider);
  }

  public static PopupMultiaccNavigation newInstance(MultiaccDependencyProvider provider,
      Provider<ScreenMiltiaccAdd> screenAdd) {
    return new PopupMultiaccNavigation(provider, screenAdd);
  }
}
