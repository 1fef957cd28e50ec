/*
 * Fills the dependency fields of an existing ScreenPaymentsHistory from seven providers held since
 * construction. injectMembers sets the status bar color provider through
 * ScreenFeature_MembersInjector, then assigns the rest through this class's static inject methods.
 * The images API and tracker are fetched during injection. The two loaders and the two
 * payments-templates APIs are wrapped with DoubleCheck.lazy and only created on the screen's first
 * get() of each. Next to the new-design injector above, it has no date formatter, period actions
 * or modal dependency provider.
 */
package ru.quararo.paymentsHistory.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistoryBill;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentsHistory_MembersInjector implements MembersInjector<ScreenPaymentsHistory> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderPaymentsHistory> loaderHistoryLazyProvider;

  private final Provider<LoaderPaymentsHistoryBill> loaderPaymentsBillLazyProvider;

  private final Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  /**
   * Unlike the data API provider, this one carries a Lazy suffix that matches the screen field
   * featurePaymentsTemplatesPresentationApiLazy.
   */
  private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider;

  public ScreenPaymentsHistory_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderPaymentsHistory> loaderHistoryLazyProvider,
      Provider<LoaderPaymentsHistoryBill> loaderPaymentsBillLazyProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
    this.loaderHistoryLazyProvider = loaderHistoryLazyProvider;
    this.loaderPaymentsBillLazyProvider = loaderPaymentsBillLazyProvider;
    this.featurePaymentsTemplatesDataApiProvider = featurePaymentsTemplatesDataApiProvider;
    this.featurePaymentsTemplatesPresentationApiLazyProvider = featurePaymentsTemplatesPresentationApiLazyProvider;
  }

  /**
   * Static factory passing its seven providers to the constructor in the same order.
   */
  public static MembersInjector<ScreenPaymentsHistory> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderPaymentsHistory> loaderHistoryLazyProvider,
      Provider<LoaderPaymentsHistoryBill> loaderPaymentsBillLazyProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider) {
    return new ScreenPaymentsHistory_MembersInjector(statusBarColorProvider, imagesApiProvider, trackerProvider, loaderHistoryLazyProvider, loaderPaymentsBillLazyProvider, featurePaymentsTemplatesDataApiProvider, featurePaymentsTemplatesPresentationApiLazyProvider);
  }

  @Override
  public void injectMembers(ScreenPaymentsHistory instance) {
    // The status bar color provider is set through ScreenFeature_MembersInjector's static method
    // and fetched eagerly with get().
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    // The images API and tracker are resolved now. A failure creating either is thrown from
    // injectMembers.
    injectTracker(instance, trackerProvider.get());
    // Each DoubleCheck.lazy call builds a fresh wrapper per screen instance. Its first get() calls
    // the provider once and later calls return the cached object.
    injectLoaderHistoryLazy(instance, DoubleCheck.lazy(loaderHistoryLazyProvider));
    injectLoaderPaymentsBillLazy(instance, DoubleCheck.lazy(loaderPaymentsBillLazyProvider));
    injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    injectFeaturePaymentsTemplatesPresentationApiLazy(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiLazyProvider));
  }

  /**
   * Direct field assignment, so imagesApi and the other fields set below must be reachable from
   * this package.
   */
  public static void injectImagesApi(ScreenPaymentsHistory instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(ScreenPaymentsHistory instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectLoaderHistoryLazy(ScreenPaymentsHistory instance,
      Lazy<LoaderPaymentsHistory> loaderHistoryLazy) {
    instance.loaderHistoryLazy = loaderHistoryLazy;
  }

  public static void injectLoaderPaymentsBillLazy(ScreenPaymentsHistory instance,
      Lazy<LoaderPaymentsHistoryBill> loaderPaymentsBillLazy) {
    instance.loaderPaymentsBillLazy = loaderPaymentsBillLazy;
  }

  public static void injectFeaturePaymentsTemplatesDataApi(ScreenPaymentsHistory instance,
      Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi) {
    instance.featurePaymentsTemplatesDataApi = featurePaymentsTemplatesDataApi;
  }

  /**
   * Method and field names keep the Lazy suffix, unlike injectFeaturePaymentsTemplatesDataApi.
   * Renaming the screen field means renaming the assignment here too.
   */
  public static void injectFeaturePaymentsTemplatesPresentationApiLazy(
      ScreenPaymentsHistory instance,
      Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazy) {
    instance.featurePaymentsTemplatesPresentationApiLazy = featurePaymentsTemplatesPresentationApiLazy;
  }
}
