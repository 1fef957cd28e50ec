/*
 * Builds ScreenPersonalDataInputRegistrationNavigation for Dagger from a provider of the feature's
 * dependency provider and a provider of the document-input screen. Each get call reads both
 * providers and constructs a new navigation object through newInstance. Whether navigations share
 * one document screen depends on how the supplied providers are scoped. create and the public
 * constructor give the same result.
 */
package ru.quararo.personalData.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;

public final class ScreenPersonalDataInputRegistrationNavigation_Factory implements Factory<ScreenPersonalDataInputRegistrationNavigation> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  private final Provider<ScreenPersonalDataInputDocument> screenInputDocumentProvider;

  public ScreenPersonalDataInputRegistrationNavigation_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputDocument> screenInputDocumentProvider) {
    this.providerProvider = providerProvider;
    this.screenInputDocumentProvider = screenInputDocumentProvider;
  }

  @Override
  public ScreenPersonalDataInputRegistrationNavigation get() {
    // Providers are read in constructor order, the dependency provider first and then the screen.
    return newInstance(providerProvider.get(), screenInputDocumentProvider.get());
  }

  public static ScreenPersonalDataInputRegistrationNavigation_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputDocument> screenInputDocumentProvider) {
    return new ScreenPersonalDataInputRegistrationNavigation_Factory(providerProvider, screenInputDocumentProvider);
  }

  /**
   * Builds the navigation directly from ready values, for callers that do not use providers.
   */
  public static ScreenPersonalDataInputRegistrationNavigation newInstance(
      PersonalDataDependencyProvider provider,
      ScreenPersonalDataInputDocument screenInputDocument) {
    return new ScreenPersonalDataInputRegistrationNavigation(provider, screenInputDocument);
  }
}
