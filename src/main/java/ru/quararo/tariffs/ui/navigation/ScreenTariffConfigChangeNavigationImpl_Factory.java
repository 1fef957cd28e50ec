/*
 * Dagger factory for ScreenTariffConfigChangeNavigationImpl. It stores two Providers: one for the
 * dependency provider, and one for the confirmation screen. get() resolves only the first of
 * these; the confirmation Provider goes to the new instance as it is, so the navigation object can
 * ask it for a new screen each time it opens one.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation;

public final class ScreenTariffConfigChangeNavigationImpl_Factory implements Factory<ScreenTariffConfigChangeNavigationImpl> {
  /**
   * Despite its name, this holds a Provider of TariffsDependencyProvider and is resolved on each
   * get().
   */
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  /**
   * Passed on unresolved, because the navigation class takes a Provider of the confirmation
   * screen.
   */
  private final Provider<ScreenTariffConfigChangeConfirmation> screenConfirmationProvider;

  public ScreenTariffConfigChangeNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<ScreenTariffConfigChangeConfirmation> screenConfirmationProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenConfirmationProvider = screenConfirmationProvider;
  }

  @Override
  public ScreenTariffConfigChangeNavigationImpl get() {
    // Only dependencyProvider is resolved here; screenConfirmationProvider is handed over
    // unchanged.
    return newInstance(dependencyProvider.get(), screenConfirmationProvider);
  }

  public static ScreenTariffConfigChangeNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<ScreenTariffConfigChangeConfirmation> screenConfirmationProvider) {
    return new ScreenTariffConfigChangeNavigationImpl_Factory(dependencyProvider, screenConfirmationProvider);
  }

  /**
   * Builds an instance from a ready dependency provider and a confirmation-screen Provider.
   */
  public static ScreenTariffConfigChangeNavigationImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Provider<ScreenTariffConfigChangeConfirmation> screenConfirmation) {
    return new ScreenTariffConfigChangeNavigationImpl(dependencyProvider, screenConfirmation);
  }
}
