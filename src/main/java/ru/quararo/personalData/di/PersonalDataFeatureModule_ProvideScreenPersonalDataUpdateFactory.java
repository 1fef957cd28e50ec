/*
 * Makes ScreenPersonalDataUpdate available to the dependency graph. The factory holds the module
 * and Providers for the screen's dependency provider and navigation. Its get() reads both
 * Providers and passes the values through the static provideScreenPersonalDataUpdate, which calls
 * the module and throws if it gets null back.
 */
package ru.quararo.personalData.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.di.ui.screens.update.ScreenPersonalDataUpdateDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;

public final class PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateFactory implements Factory<ScreenPersonalDataUpdate> {
  private final PersonalDataFeatureModule module;

  private final Provider<ScreenPersonalDataUpdateDependencyProvider> providerProvider;

  /**
   * This Provider is filled through the BaseBinds mapping of ScreenPersonalDataUpdate.Navigation
   * to ScreenPersonalDataUpdateNavigation.
   */
  private final Provider<ScreenPersonalDataUpdate.Navigation> navigationProvider;

  public PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateFactory(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataUpdateDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataUpdate.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPersonalDataUpdate get() {
    // The dependency provider is resolved before the navigation, and both are resolved again on
    // each call.
    return provideScreenPersonalDataUpdate(module, providerProvider.get(), navigationProvider.get());
  }

  /**
   * Calling create is the same as calling the constructor; it takes the same three arguments in
   * the same order.
   */
  public static PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateFactory create(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataUpdateDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataUpdate.Navigation> navigationProvider) {
    return new PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPersonalDataUpdate provideScreenPersonalDataUpdate(
      PersonalDataFeatureModule instance, ScreenPersonalDataUpdateDependencyProvider provider,
      ScreenPersonalDataUpdate.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPersonalDataUpdate(provider, navigation));
  }
}
