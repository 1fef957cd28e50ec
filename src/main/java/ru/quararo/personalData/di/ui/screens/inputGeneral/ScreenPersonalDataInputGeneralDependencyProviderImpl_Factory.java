/*
 * Creates ScreenPersonalDataInputGeneralDependencyProviderImpl from a Provider of
 * PersonalDataDependencyProvider. create only wraps that provider and builds no Impl yet. Each get
 * asks the provider for a value and passes it to newInstance, which returns a new Impl every time.
 */
package ru.quararo.personalData.di.ui.screens.inputGeneral;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

public final class ScreenPersonalDataInputGeneralDependencyProviderImpl_Factory implements Factory<ScreenPersonalDataInputGeneralDependencyProviderImpl> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataInputGeneralDependencyProviderImpl_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPersonalDataInputGeneralDependencyProviderImpl get() {
    // The provider is read on every call, so two calls may wrap different
    // PersonalDataDependencyProvider values if the provider returns different objects.
    return newInstance(providerProvider.get());
  }

  public static ScreenPersonalDataInputGeneralDependencyProviderImpl_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataInputGeneralDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenPersonalDataInputGeneralDependencyProviderImpl newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataInputGeneralDependencyProviderImpl(provider);
  }
}
