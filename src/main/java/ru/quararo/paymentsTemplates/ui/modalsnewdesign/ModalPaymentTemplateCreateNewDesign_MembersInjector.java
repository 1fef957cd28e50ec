/*
 * Implements Dagger's MembersInjector for ModalPaymentTemplateCreateNewDesign. It keeps one
 * provider per injected field. injectMembers takes a value from each provider and writes it
 * straight into the modal's protected fields, which is possible because both classes are in the
 * same package.
 */
package ru.quararo.paymentsTemplates.ui.modalsnewdesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ModalPaymentTemplateCreateNewDesign_MembersInjector implements MembersInjector<ModalPaymentTemplateCreateNewDesign> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApiProvider;

  public ModalPaymentTemplateCreateNewDesign_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApiProvider) {
    this.trackerProvider = trackerProvider;
    this.featurePaymentsHistoryDataApiProvider = featurePaymentsHistoryDataApiProvider;
  }

  public static MembersInjector<ModalPaymentTemplateCreateNewDesign> create(
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApiProvider) {
    return new ModalPaymentTemplateCreateNewDesign_MembersInjector(trackerProvider, featurePaymentsHistoryDataApiProvider);
  }

  @Override
  public void injectMembers(ModalPaymentTemplateCreateNewDesign instance) {
    // get() is called on each provider for every injectMembers call. Whether the modal receives a
    // shared instance or a new one depends on how that provider is scoped.
    injectTracker(instance, trackerProvider.get());
    injectFeaturePaymentsHistoryDataApi(instance, featurePaymentsHistoryDataApiProvider.get());
  }

  /**
   * The static setters assign a single field directly, with no provider involved. injectMembers
   * relies on them for its own assignments.
   */
  public static void injectTracker(ModalPaymentTemplateCreateNewDesign instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectFeaturePaymentsHistoryDataApi(
      ModalPaymentTemplateCreateNewDesign instance,
      FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi) {
    instance.featurePaymentsHistoryDataApi = featurePaymentsHistoryDataApi;
  }
}
