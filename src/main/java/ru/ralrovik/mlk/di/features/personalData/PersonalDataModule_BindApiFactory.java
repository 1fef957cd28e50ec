/*
 * Supplies the personal-data presentation API to the Dagger graph by delegating to
 * PersonalDataModule.bindApi. Each get() pulls a PersonalDataDependencyProvider from the held
 * Provider and passes it, with the stored module instance, to the module method. Nothing is cached
 * here, so every request can produce a new API object unless the binding is scoped elsewhere in
 * the graph.
 */
package ru.ralrovik.mlk.di.features.personalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;

public final class PersonalDataModule_BindApiFactory implements Factory<FeaturePersonalDataPresentationApi> {
  private final PersonalDataModule module;

  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public PersonalDataModule_BindApiFactory(PersonalDataModule module,
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeaturePersonalDataPresentationApi get() {
    return bindApi(module, providerProvider.get());
  }

  /**
   * Static entry for callers that already hold a dependency provider. A null result from the
   * module method makes checkNotNullFromProvides throw NullPointerException instead of letting
   * null into the graph.
   */
  public static FeaturePersonalDataPresentationApi bindApi(PersonalDataModule instance,
      PersonalDataDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.bindApi(provider));
  }

  public static PersonalDataModule_BindApiFactory create(PersonalDataModule module,
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new PersonalDataModule_BindApiFactory(module, providerProvider);
  }
}
