/*
 * Dagger factory that builds LoaderPaymentTemplates from three providers. The constructor receives
 * the profile data API and DataApi, and the SpPaymentsTemplates dependency is set afterwards
 * through the members injector.
 */
package ru.quararo.paymentsTemplates.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings("all")
public final class LoaderPaymentTemplates_Factory implements Factory<LoaderPaymentTemplates> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider;

  public LoaderPaymentTemplates_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider,
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.spPaymentsTemplatesProvider = spPaymentsTemplatesProvider;
  }

  public static LoaderPaymentTemplates_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider) {
    return new LoaderPaymentTemplates_Factory(profileDataApiProvider, dataApiProvider, spPaymentsTemplatesProvider);
  }

  /**
   * Takes only the two constructor dependencies. The third is injected as a field and is not
   * supplied through this path.
   */
  public static LoaderPaymentTemplates newInstance(FeatureProfileDataApi featureProfileDataApi,
      DataApi dataApi) {
    return new LoaderPaymentTemplates(featureProfileDataApi, dataApi);
  }

  @Override
  public LoaderPaymentTemplates get() {
    // Construction must come before injection, because the field can only be set on an existing
    // instance. Each get call calls get on every provider and returns a new loader.
    LoaderPaymentTemplates instance = newInstance(profileDataApiProvider.get(), dataApiProvider.get());
    LoaderPaymentTemplates_MembersInjector.injectSpPaymentsTemplates(instance, spPaymentsTemplatesProvider.get());
    return instance;
  }
}
