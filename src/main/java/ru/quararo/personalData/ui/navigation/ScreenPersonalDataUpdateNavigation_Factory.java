/*
 * Builds ScreenPersonalDataUpdateNavigation for Dagger from a provider of the feature's dependency
 * provider and a provider of the portal update screen. Each get call reads both providers and
 * constructs a new navigation object through newInstance. Whether navigations share one portal
 * screen depends on how the supplied providers are scoped. create and the public constructor give
 * the same result.
 */
package ru.quararo.personalData.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;

public final class ScreenPersonalDataUpdateNavigation_Factory implements Factory<ScreenPersonalDataUpdateNavigation> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  private final Provider<ScreenPersonalDataUpdateGosuslugi> screenUpdateGosuslugiProvider;

  public ScreenPersonalDataUpdateNavigation_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataUpdateGosuslugi> screenUpdateGosuslugiProvider) {
    this.providerProvider = providerProvider;
    this.screenUpdateGosuslugiProvider = screenUpdateGosuslugiProvider;
  }

  @Override
  public ScreenPersonalDataUpdateNavigation get() {
    // Providers are read in constructor order, the dependency provider first and then the screen.
    return newInstance(providerProvider.get(), screenUpdateGosuslugiProvider.get());
  }

  public static ScreenPersonalDataUpdateNavigation_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataUpdateGosuslugi> screenUpdateGosuslugiProvider) {
    return new ScreenPersonalDataUpdateNavigation_Factory(providerProvider, screenUpdateGosuslugiProvider);
  }

  /**
   * Direct construction from ready values, for callers that do not use providers.
   */
  public static ScreenPersonalDataUpdateNavigation newInstance(
      PersonalDataDependencyProvider provider,
      ScreenPersonalDataUpdateGosuslugi screenUpdateGosuslugi) {
    return new ScreenPersonalDataUpdateNavigation(provider, screenUpdateGosuslugi);
  }
}
