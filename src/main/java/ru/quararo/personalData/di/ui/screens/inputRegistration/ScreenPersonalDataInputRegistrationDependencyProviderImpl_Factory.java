/*
 * Factory that produces ScreenPersonalDataInputRegistrationDependencyProviderImpl objects, taking
 * the PersonalDataDependencyProvider from a Provider at the moment of each request.
 */
package ru.quararo.personalData.di.ui.screens.inputRegistration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenPersonalDataInputRegistrationDependencyProviderImpl_Factory implements Factory<ScreenPersonalDataInputRegistrationDependencyProviderImpl> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataInputRegistrationDependencyProviderImpl_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  // Not cached: every get() reads the provider again and constructs a new Impl, so two calls give
  // two distinct objects.
  @Override
  public ScreenPersonalDataInputRegistrationDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenPersonalDataInputRegistrationDependencyProviderImpl_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataInputRegistrationDependencyProviderImpl_Factory(providerProvider);
  }

  // Builds an Impl from a ready value without a Provider; get() goes through it, so both paths
  // construct the same way.
  public static ScreenPersonalDataInputRegistrationDependencyProviderImpl newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataInputRegistrationDependencyProviderImpl(provider);
  }
}
