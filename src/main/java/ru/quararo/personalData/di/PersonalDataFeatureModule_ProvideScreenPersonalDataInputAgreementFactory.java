/*
 * Produces ScreenPersonalDataInputAgreement instances for injection. The factory keeps the module
 * and two Providers that are queried only when needed. Its get() asks each Provider for a value,
 * then the static provideScreenPersonalDataInputAgreement forwards both values to the module's
 * method of the same name and null-checks what comes back. Nothing is cached here, so each get()
 * yields whatever the module builds, which is a new screen per call.
 */
package ru.quararo.personalData.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.di.ui.screens.inputAgreement.ScreenPersonalDataInputAgreementDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;

public final class PersonalDataFeatureModule_ProvideScreenPersonalDataInputAgreementFactory implements Factory<ScreenPersonalDataInputAgreement> {
  private final PersonalDataFeatureModule module;

  private final Provider<ScreenPersonalDataInputAgreementDependencyProvider> providerProvider;

  private final Provider<ScreenPersonalDataInputAgreement.Navigation> navigationProvider;

  /**
   * The constructor stores its arguments without calling them; nothing is resolved until get()
   * runs.
   */
  public PersonalDataFeatureModule_ProvideScreenPersonalDataInputAgreementFactory(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataInputAgreementDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputAgreement.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPersonalDataInputAgreement get() {
    return provideScreenPersonalDataInputAgreement(module, providerProvider.get(), navigationProvider.get());
  }

  public static PersonalDataFeatureModule_ProvideScreenPersonalDataInputAgreementFactory create(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataInputAgreementDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputAgreement.Navigation> navigationProvider) {
    return new PersonalDataFeatureModule_ProvideScreenPersonalDataInputAgreementFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPersonalDataInputAgreement provideScreenPersonalDataInputAgreement(
      PersonalDataFeatureModule instance, ScreenPersonalDataInputAgreementDependencyProvider provider,
      ScreenPersonalDataInputAgreement.Navigation navigation) {
    // The static form lets callers that already hold concrete arguments build the screen without a
    // factory instance. A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPersonalDataInputAgreement(provider, navigation));
  }
}
