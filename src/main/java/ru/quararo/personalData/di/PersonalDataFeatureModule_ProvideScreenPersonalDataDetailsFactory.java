/*
 * Hands ScreenPersonalDataDetails to the dependency graph. On each call, get() resolves a
 * dependency provider and a navigation from the stored Providers. It passes them, with the module
 * instance, to the static helper, which delegates to the module's @Provides method and rejects a
 * null result. The static create method takes the same arguments as the constructor.
 */
package ru.quararo.personalData.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.di.ui.screens.details.ScreenPersonalDataDetailsDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails;

public final class PersonalDataFeatureModule_ProvideScreenPersonalDataDetailsFactory implements Factory<ScreenPersonalDataDetails> {
  private final PersonalDataFeatureModule module;

  private final Provider<ScreenPersonalDataDetailsDependencyProvider> providerProvider;

  private final Provider<ScreenPersonalDataDetails.Navigation> navigationProvider;

  public PersonalDataFeatureModule_ProvideScreenPersonalDataDetailsFactory(PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataDetailsDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataDetails.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPersonalDataDetails get() {
    // Both Providers are read on every call, the dependency provider first. Whether the screen
    // shares these objects with other screens depends only on how those Providers are scoped.
    return provideScreenPersonalDataDetails(module, providerProvider.get(), navigationProvider.get());
  }

  public static PersonalDataFeatureModule_ProvideScreenPersonalDataDetailsFactory create(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataDetailsDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataDetails.Navigation> navigationProvider) {
    return new PersonalDataFeatureModule_ProvideScreenPersonalDataDetailsFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPersonalDataDetails provideScreenPersonalDataDetails(
      PersonalDataFeatureModule instance, ScreenPersonalDataDetailsDependencyProvider provider,
      ScreenPersonalDataDetails.Navigation navigation) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // a null screen never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPersonalDataDetails(provider, navigation));
  }
}
