/*
 * Builds ScreenPersonalDataInputRegistration for injection. Its get() pulls a registration
 * dependency provider and a navigation from two Providers. It hands them, with the module, to a
 * static helper that calls the module's provideScreenPersonalDataInputRegistration and null-checks
 * the result. The navigation is requested under the ScreenPersonalDataInputStep.Navigation key,
 * which BaseBinds maps to ScreenPersonalDataInputRegistrationNavigation.
 */
package ru.quararo.personalData.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.di.ui.screens.inputRegistration.ScreenPersonalDataInputRegistrationDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStep;

public final class PersonalDataFeatureModule_ProvideScreenPersonalDataInputRegistrationFactory implements Factory<ScreenPersonalDataInputRegistration> {
  private final PersonalDataFeatureModule module;

  private final Provider<ScreenPersonalDataInputRegistrationDependencyProvider> providerProvider;

  /**
   * This field is keyed by ScreenPersonalDataInputStep.Navigation to match the module method's
   * parameter. If only one of the two types changes, the static helper's call to the module no
   * longer compiles.
   */
  private final Provider<ScreenPersonalDataInputStep.Navigation> navigationProvider;

  public PersonalDataFeatureModule_ProvideScreenPersonalDataInputRegistrationFactory(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataInputRegistrationDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputStep.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPersonalDataInputRegistration get() {
    // Each call obtains new values from both Providers and a new screen from the module.
    return provideScreenPersonalDataInputRegistration(module, providerProvider.get(), navigationProvider.get());
  }

  public static PersonalDataFeatureModule_ProvideScreenPersonalDataInputRegistrationFactory create(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataInputRegistrationDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputStep.Navigation> navigationProvider) {
    return new PersonalDataFeatureModule_ProvideScreenPersonalDataInputRegistrationFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPersonalDataInputRegistration provideScreenPersonalDataInputRegistration(
      PersonalDataFeatureModule instance,
      ScreenPersonalDataInputRegistrationDependencyProvider provider, ScreenPersonalDataInputStep.Navigation navigation) {
    // A null screen from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPersonalDataInputRegistration(provider, navigation));
  }
}
