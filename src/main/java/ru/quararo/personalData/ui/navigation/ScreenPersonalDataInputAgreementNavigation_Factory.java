package ru.quararo.personalData.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;

/**
 * Dagger factory for the agreement-step navigation. It holds one provider for the feature's
 * dependencies and one for the general-data screen. get() calls both providers every time, so each
 * navigation object gets whatever screen instance that provider returns at that moment.
 * newInstance skips the providers and takes ready values.
 */
public final class ScreenPersonalDataInputAgreementNavigation_Factory implements Factory<ScreenPersonalDataInputAgreementNavigation> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  private final Provider<ScreenPersonalDataInputGeneral> screenInputGeneralProvider;

  public ScreenPersonalDataInputAgreementNavigation_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputGeneral> screenInputGeneralProvider) {
    this.providerProvider = providerProvider;
    this.screenInputGeneralProvider = screenInputGeneralProvider;
  }

  public static ScreenPersonalDataInputAgreementNavigation_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputGeneral> screenInputGeneralProvider) {
    return new ScreenPersonalDataInputAgreementNavigation_Factory(providerProvider, screenInputGeneralProvider);
  }

  public static ScreenPersonalDataInputAgreementNavigation newInstance(
      PersonalDataDependencyProvider provider, ScreenPersonalDataInputGeneral screenInputGeneral) {
    return new ScreenPersonalDataInputAgreementNavigation(provider, screenInputGeneral);
  }

  @Override
  public ScreenPersonalDataInputAgreementNavigation get() {
    // Both providers are queried on each call; nothing is cached between calls.
    return newInstance(providerProvider.get(), screenInputGeneralProvider.get());
  }
}
