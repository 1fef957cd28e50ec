/*
 * Builds ScreenPersonalDataInputGeneralNavigation for Dagger from two providers: one for the
 * feature's dependency provider and one for the registration-input screen. Each get call pulls a
 * value from both providers and passes them to newInstance, which constructs a new navigation
 * object. Whether two navigations share a screen therefore depends only on how the supplied
 * providers are scoped.
 */
package ru.quararo.personalData.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;

public final class ScreenPersonalDataInputGeneralNavigation_Factory implements Factory<ScreenPersonalDataInputGeneralNavigation> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  private final Provider<ScreenPersonalDataInputRegistration> screenInputRegistrationProvider;

  public ScreenPersonalDataInputGeneralNavigation_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputRegistration> screenInputRegistrationProvider) {
    this.providerProvider = providerProvider;
    this.screenInputRegistrationProvider = screenInputRegistrationProvider;
  }

  @Override
  public ScreenPersonalDataInputGeneralNavigation get() {
    // Values are read in constructor order, the dependency provider first and then the screen.
    return newInstance(providerProvider.get(), screenInputRegistrationProvider.get());
  }

  public static ScreenPersonalDataInputGeneralNavigation_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputRegistration> screenInputRegistrationProvider) {
    return new ScreenPersonalDataInputGeneralNavigation_Factory(providerProvider, screenInputRegistrationProvider);
  }

  /**
   * Lets callers build the navigation from ready values, with no providers involved.
   */
  public static ScreenPersonalDataInputGeneralNavigation newInstance(
      PersonalDataDependencyProvider provider,
      ScreenPersonalDataInputRegistration screenInputRegistration) {
    return new ScreenPersonalDataInputGeneralNavigation(provider, screenInputRegistration);
  }
}
