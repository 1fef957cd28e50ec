/*
 * Creates ScreenPersonalDataInputDocumentDependencyProviderImpl instances for the dependency
 * graph, taking the PersonalDataDependencyProvider from a Provider each time.
 */
package ru.quararo.personalData.di.ui.screens.inputDocument;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

public final class ScreenPersonalDataInputDocumentDependencyProviderImpl_Factory implements Factory<ScreenPersonalDataInputDocumentDependencyProviderImpl> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataInputDocumentDependencyProviderImpl_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPersonalDataInputDocumentDependencyProviderImpl get() {
    // Each get pulls a fresh value from providerProvider and builds a new wrapper, and nothing is
    // kept between calls.
    return newInstance(providerProvider.get());
  }

  public static ScreenPersonalDataInputDocumentDependencyProviderImpl_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataInputDocumentDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * newInstance bypasses the Provider so callers that already hold the value can construct the
   * wrapper directly.
   */
  public static ScreenPersonalDataInputDocumentDependencyProviderImpl newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataInputDocumentDependencyProviderImpl(provider);
  }
}
