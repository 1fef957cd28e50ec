/*
 * Creates ScreenPersonalDataDetailsDependencyProviderImpl for Dagger. create wraps a Provider of
 * PersonalDataDependencyProvider, get pulls a value from it, and newInstance calls the constructor
 * with that value.
 */
package ru.quararo.personalData.di.ui.screens.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenPersonalDataDetailsDependencyProviderImpl_Factory implements Factory<ScreenPersonalDataDetailsDependencyProviderImpl> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataDetailsDependencyProviderImpl_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPersonalDataDetailsDependencyProviderImpl get() {
    // Each get asks the wrapped Provider again and builds a new instance. Nothing is cached here.
    return newInstance(providerProvider.get());
  }

  public static ScreenPersonalDataDetailsDependencyProviderImpl_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataDetailsDependencyProviderImpl_Factory(providerProvider);
  }

  // Lets code that already holds a PersonalDataDependencyProvider build the object without going
  // through a Provider.
  public static ScreenPersonalDataDetailsDependencyProviderImpl newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataDetailsDependencyProviderImpl(provider);
  }
}
