/*
 * Fills the tracker field of ModalPaymentTemplateResult. injectMembers takes one
 * FeatureTrackerDataApi from the provider and assigns it to the instance's protected field, which
 * the sheet's constructor then passes to BlockPopupResult. create builds the injector from a
 * provider, and injectTrackerApi sets the field directly.
 */
package ru.quararo.paymentsTemplates.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ModalPaymentTemplateResult_MembersInjector implements MembersInjector<ModalPaymentTemplateResult> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public ModalPaymentTemplateResult_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
  }

  public static MembersInjector<ModalPaymentTemplateResult> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ModalPaymentTemplateResult_MembersInjector(trackerApiProvider);
  }

  @Override
  public void injectMembers(ModalPaymentTemplateResult instance) {
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  public static void injectTrackerApi(ModalPaymentTemplateResult instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
