/*
 * Fills the single injected field of ModalPaymentTemplateCreate. injectMembers takes one
 * FeaturePaymentsHistoryDataApi from the provider and writes it into the instance's protected
 * field, which is reachable because both classes share a package. The static create and
 * injectFeaturePaymentsHistoryDataApi let callers build the injector or set the field directly.
 */
package ru.quararo.paymentsTemplates.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;

public final class ModalPaymentTemplateCreate_MembersInjector implements MembersInjector<ModalPaymentTemplateCreate> {
  private final Provider<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApiProvider;

  public ModalPaymentTemplateCreate_MembersInjector(
      Provider<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApiProvider) {
    this.featurePaymentsHistoryDataApiProvider = featurePaymentsHistoryDataApiProvider;
  }

  public static MembersInjector<ModalPaymentTemplateCreate> create(
      Provider<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApiProvider) {
    return new ModalPaymentTemplateCreate_MembersInjector(featurePaymentsHistoryDataApiProvider);
  }

  @Override
  public void injectMembers(ModalPaymentTemplateCreate instance) {
    // The provider is asked on every call, so whether two sheets receive the same object depends
    // on how that provider is bound.
    injectFeaturePaymentsHistoryDataApi(instance, featurePaymentsHistoryDataApiProvider.get());
  }

  public static void injectFeaturePaymentsHistoryDataApi(ModalPaymentTemplateCreate instance,
      FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi) {
    instance.featurePaymentsHistoryDataApi = featurePaymentsHistoryDataApi;
  }
}
