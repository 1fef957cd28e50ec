/*
 * Builds InteractorPersonalDataInput for dependency injection from three Providers, which are
 * stored by create or the constructor. Each get call asks every provider for a value and passes
 * them to newInstance, which calls the interactor's constructor. Whether a new config or loader
 * object comes back each time depends on the provider, not on this class.
 */
package ru.quararo.personalData.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataLinks;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataUpdate;

public final class InteractorPersonalDataInput_Factory implements Factory<InteractorPersonalDataInput> {
  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<LoaderPersonalDataUpdate> loaderDataUpdateProvider;

  private final Provider<LoaderPersonalDataLinks> loaderAgreementProvider;

  public InteractorPersonalDataInput_Factory(Provider<AppConfigProvider> appConfigProvider,
      Provider<LoaderPersonalDataUpdate> loaderDataUpdateProvider,
      Provider<LoaderPersonalDataLinks> loaderAgreementProvider) {
    this.appConfigProvider = appConfigProvider;
    this.loaderDataUpdateProvider = loaderDataUpdateProvider;
    this.loaderAgreementProvider = loaderAgreementProvider;
  }

  @Override
  public InteractorPersonalDataInput get() {
    // The arguments follow the constructor's parameter order of config, update loader and links
    // loader, which the constructor assigns to its fields by position.
    return newInstance(appConfigProvider.get(), loaderDataUpdateProvider.get(), loaderAgreementProvider.get());
  }

  public static InteractorPersonalDataInput_Factory create(
      Provider<AppConfigProvider> appConfigProvider,
      Provider<LoaderPersonalDataUpdate> loaderDataUpdateProvider,
      Provider<LoaderPersonalDataLinks> loaderAgreementProvider) {
    return new InteractorPersonalDataInput_Factory(appConfigProvider, loaderDataUpdateProvider, loaderAgreementProvider);
  }

  public static InteractorPersonalDataInput newInstance(AppConfigProvider appConfig,
      LoaderPersonalDataUpdate loaderDataUpdate, LoaderPersonalDataLinks loaderAgreement) {
    return new InteractorPersonalDataInput(appConfig, loaderDataUpdate, loaderAgreement);
  }
}
