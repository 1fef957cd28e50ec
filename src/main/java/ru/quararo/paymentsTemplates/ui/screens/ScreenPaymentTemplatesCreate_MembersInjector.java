/*
 * Fills the injected fields of ScreenPaymentTemplatesCreate for Dagger from four Providers, one
 * per dependency. injectMembers takes one value from each Provider and writes it straight into the
 * matching field; the status-bar color provider belongs to ScreenFeature and is set through
 * ScreenFeature_MembersInjector. The static inject methods assign single fields and can be called
 * on their own.
 */
package ru.quararo.paymentsTemplates.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentTemplatesCreate_MembersInjector implements MembersInjector<ScreenPaymentTemplatesCreate> {
  /**
   * Source for the status-bar color field declared in ScreenFeature, not in the screen class.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  /**
   * Stores the Providers only; no value is requested until injectMembers runs.
   */
  public ScreenPaymentTemplatesCreate_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.featurePaymentsDataApiProvider = featurePaymentsDataApiProvider;
    this.trackerProvider = trackerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
  }

  /**
   * Factory with the same arguments as the constructor.
   */
  public static MembersInjector<ScreenPaymentTemplatesCreate> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    return new ScreenPaymentTemplatesCreate_MembersInjector(statusBarColorProvider, featurePaymentsDataApiProvider, trackerProvider, featurePaymentsPresentationApiProvider);
  }

  @Override
  public void injectMembers(ScreenPaymentTemplatesCreate instance) {
    // Provider.get is called on every injection, so whether two screens share an instance depends
    // on how each Provider is bound.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectFeaturePaymentsDataApi(instance, featurePaymentsDataApiProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFeaturePaymentsPresentationApi(instance, featurePaymentsPresentationApiProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the screen's
   * package.
   */
  public static void injectFeaturePaymentsDataApi(ScreenPaymentTemplatesCreate instance,
      FeaturePaymentsDataApi featurePaymentsDataApi) {
    instance.featurePaymentsDataApi = featurePaymentsDataApi;
  }

  /**
   * Sets the tracker used for the error view's retry tracking.
   */
  public static void injectTracker(ScreenPaymentTemplatesCreate instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * Sets the API that builds the categories adapter in showCategories.
   */
  public static void injectFeaturePaymentsPresentationApi(ScreenPaymentTemplatesCreate instance,
      FeaturePaymentsPresentationApi featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }
}
