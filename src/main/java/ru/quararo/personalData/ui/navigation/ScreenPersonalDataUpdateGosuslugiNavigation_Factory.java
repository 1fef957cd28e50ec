/*
 * Builds ScreenPersonalDataUpdateGosuslugiNavigation for Dagger from a single provider of the
 * feature's dependency provider. Each get call reads that provider and constructs a new navigation
 * object.
 */
package ru.quararo.personalData.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

public final class ScreenPersonalDataUpdateGosuslugiNavigation_Factory implements Factory<ScreenPersonalDataUpdateGosuslugiNavigation> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataUpdateGosuslugiNavigation_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPersonalDataUpdateGosuslugiNavigation get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenPersonalDataUpdateGosuslugiNavigation_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataUpdateGosuslugiNavigation_Factory(providerProvider);
  }

  /**
   * Direct construction from a ready dependency provider.
   */
  public static ScreenPersonalDataUpdateGosuslugiNavigation newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataUpdateGosuslugiNavigation(provider);
  }
}
