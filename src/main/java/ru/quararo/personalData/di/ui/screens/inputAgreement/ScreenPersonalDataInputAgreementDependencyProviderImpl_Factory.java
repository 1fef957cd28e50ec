/*
 * Creates ScreenPersonalDataInputAgreementDependencyProviderImpl for Dagger. create stores a
 * Provider of PersonalDataDependencyProvider, get pulls a value from it, and newInstance passes
 * that value to the constructor.
 */
package ru.quararo.personalData.di.ui.screens.inputAgreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenPersonalDataInputAgreementDependencyProviderImpl_Factory implements Factory<ScreenPersonalDataInputAgreementDependencyProviderImpl> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataInputAgreementDependencyProviderImpl_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPersonalDataInputAgreementDependencyProviderImpl get() {
    // A new instance is made on every get, and the wrapped Provider is asked again each time.
    return newInstance(providerProvider.get());
  }

  public static ScreenPersonalDataInputAgreementDependencyProviderImpl_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataInputAgreementDependencyProviderImpl_Factory(providerProvider);
  }

  // Builds the object straight from a PersonalDataDependencyProvider already in hand, skipping the
  // Provider.
  public static ScreenPersonalDataInputAgreementDependencyProviderImpl newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataInputAgreementDependencyProviderImpl(provider);
  }
}
