/*
 * Supplies ScreenPersonalDataInputDocument to Dagger. Its get() draws a dependency provider and a
 * navigation from the injected Providers. It then routes them, with the module, to the module's
 * provideScreenPersonalDataInputDocument through a static helper that refuses a null return.
 * Because the module constructs a new screen each time, repeated get() calls give distinct
 * screens.
 */
package ru.quararo.personalData.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.di.ui.screens.inputDocument.ScreenPersonalDataInputDocumentDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;

public final class PersonalDataFeatureModule_ProvideScreenPersonalDataInputDocumentFactory implements Factory<ScreenPersonalDataInputDocument> {
  private final PersonalDataFeatureModule module;

  private final Provider<ScreenPersonalDataInputDocumentDependencyProvider> providerProvider;

  /**
   * This Provider is typed to ScreenPersonalDataInputDocument.Navigation, the key that BaseBinds
   * binds to ScreenPersonalDataInputDocumentNavigation.
   */
  private final Provider<ScreenPersonalDataInputDocument.Navigation> navigationProvider;

  public PersonalDataFeatureModule_ProvideScreenPersonalDataInputDocumentFactory(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataInputDocumentDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputDocument.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPersonalDataInputDocument get() {
    // The argument order matches the module method: module instance, then dependency provider,
    // then navigation. The provider is fetched before the navigation.
    return provideScreenPersonalDataInputDocument(module, providerProvider.get(), navigationProvider.get());
  }

  public static PersonalDataFeatureModule_ProvideScreenPersonalDataInputDocumentFactory create(
      PersonalDataFeatureModule module,
      Provider<ScreenPersonalDataInputDocumentDependencyProvider> providerProvider,
      Provider<ScreenPersonalDataInputDocument.Navigation> navigationProvider) {
    return new PersonalDataFeatureModule_ProvideScreenPersonalDataInputDocumentFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPersonalDataInputDocument provideScreenPersonalDataInputDocument(
      PersonalDataFeatureModule instance, ScreenPersonalDataInputDocumentDependencyProvider provider,
      ScreenPersonalDataInputDocument.Navigation navigation) {
    // This throws a NullPointerException when the module method returns null, instead of passing
    // the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPersonalDataInputDocument(provider, navigation));
  }
}
