/*
 * Creates ScreenPersonalDataInputGeneral on demand for the dependency graph. The constructor only
 * stores the module and two Providers. Then get() queries both Providers and calls the static
 * provideScreenPersonalDataInputGeneral, which invokes the module method and null-checks its
 * result.
 */
package ru.quararo.personalData.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.di.ui.screens.inputGeneral.ScreenPersonalDataInputGeneralDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;

public final class PersonalDataFeatureModule_ProvideScreenPersonalDataInputGeneralFactory implements Factory<ScreenPersonalDataInputGeneral> {
  private final PersonalDataFeatureModule module;

  private final Provider<ScreenPersonalDataInputGeneralDependencyProvider> providerProvider;

  /**
   * This Provider resolves to ScreenPersonalDataInputGeneralNavigation through the BaseBinds
   * binding, so it yields that concrete class typed as the screen's Navigation interface.
   */
  private final Provider<ScreenPersonalDataInputGeneral.Navigation> navigationProvider;

  public PersonalDataFeatureModule_ProvideScreenPersonalDataInputGeneralFactory(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataInputGeneralDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputGeneral.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPersonalDataInputGeneral get() {
    // Nothing is cached: each call queries both Providers again and builds a new screen through
    // the module.
    return provideScreenPersonalDataInputGeneral(module, providerProvider.get(), navigationProvider.get());
  }

  public static PersonalDataFeatureModule_ProvideScreenPersonalDataInputGeneralFactory create(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataInputGeneralDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputGeneral.Navigation> navigationProvider) {
    return new PersonalDataFeatureModule_ProvideScreenPersonalDataInputGeneralFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPersonalDataInputGeneral provideScreenPersonalDataInputGeneral(
      PersonalDataFeatureModule instance,
      ScreenPersonalDataInputGeneralDependencyProvider provider, ScreenPersonalDataInputGeneral.Navigation navigation) {
    // A null from the module's @Provides method shows up here as a NullPointerException rather
    // than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPersonalDataInputGeneral(provider, navigation));
  }
}
