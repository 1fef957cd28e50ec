/*
 * Builds a ScreenPersonalDataUpdateGosuslugi by pulling a dependency provider and a navigation
 * object from two injected Providers and handing both to the module's
 * provideScreenPersonalDataUpdateGosuslugi. The static create only stores its arguments, and get
 * resolves both Providers again on every call without caching anything, so each get asks the
 * module for a new result. The static provide method is shared by get and by any caller that
 * already holds the two values.
 */
package ru.quararo.personalData.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.di.ui.screens.updateGosuslugi.ScreenPersonalDataUpdateGosuslugiDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;

public final class PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateGosuslugiFactory implements Factory<ScreenPersonalDataUpdateGosuslugi> {
  /**
   * The module whose instance method actually builds the screen; this class only supplies it with
   * arguments.
   */
  private final PersonalDataFeatureModule module;

  private final Provider<ScreenPersonalDataUpdateGosuslugiDependencyProvider> providerProvider;

  private final Provider<ScreenPersonalDataUpdateGosuslugi.Navigation> navigationProvider;

  public PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateGosuslugiFactory(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataUpdateGosuslugiDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataUpdateGosuslugi.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPersonalDataUpdateGosuslugi get() {
    // Java evaluates arguments left to right, so the dependency provider is resolved before the
    // navigation on each call.
    return provideScreenPersonalDataUpdateGosuslugi(module, providerProvider.get(), navigationProvider.get());
  }

  public static PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateGosuslugiFactory create(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataUpdateGosuslugiDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataUpdateGosuslugi.Navigation> navigationProvider) {
    return new PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateGosuslugiFactory(module, providerProvider, navigationProvider);
  }

  /**
   * Static so a component can call it with values it already holds. If the module returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of letting null reach the
   * injection site.
   */
  public static ScreenPersonalDataUpdateGosuslugi provideScreenPersonalDataUpdateGosuslugi(
      PersonalDataFeatureModule instance, ScreenPersonalDataUpdateGosuslugiDependencyProvider provider,
      ScreenPersonalDataUpdateGosuslugi.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPersonalDataUpdateGosuslugi(provider, navigation));
  }
}
