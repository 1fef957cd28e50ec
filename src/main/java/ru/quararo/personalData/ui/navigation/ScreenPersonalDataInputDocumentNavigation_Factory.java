package ru.quararo.personalData.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

/**
 * Dagger factory for the document-step navigation. Each get() reads the dependency provider and
 * builds a new navigation object. newInstance builds one from a ready provider without Dagger.
 */
public final class ScreenPersonalDataInputDocumentNavigation_Factory implements Factory<ScreenPersonalDataInputDocumentNavigation> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataInputDocumentNavigation_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ScreenPersonalDataInputDocumentNavigation_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataInputDocumentNavigation_Factory(providerProvider);
  }

  public static ScreenPersonalDataInputDocumentNavigation newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataInputDocumentNavigation(provider);
  }

  @Override
  public ScreenPersonalDataInputDocumentNavigation get() {
    // A new instance per call; nothing is kept between calls.
    return newInstance(providerProvider.get());
  }
}
