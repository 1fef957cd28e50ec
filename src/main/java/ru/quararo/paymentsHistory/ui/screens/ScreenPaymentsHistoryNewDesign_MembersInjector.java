/*
 * Fills the dependency fields of an existing ScreenPaymentsHistoryNewDesign from eleven providers
 * that are stored at construction. injectMembers is the entry point. It first sets the status bar
 * color provider through ScreenFeature_MembersInjector, then assigns every other field through its
 * own static inject method in this class. Four values are fetched from their providers during
 * injection: the status bar color provider, images API, tracker and modal dependency provider. The
 * other seven are wrapped with DoubleCheck.lazy, so each is created only when the screen first
 * calls get() on it.
 */
package ru.quararo.paymentsHistory.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.logic.actions.ActionPaymentsPeriodNewDesign;
import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistoryBill;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentsHistoryNewDesign_MembersInjector implements MembersInjector<ScreenPaymentsHistoryNewDesign> {
  /**
   * The providers are kept unevaluated. Nothing is obtained from them until injectMembers runs,
   * and each injectMembers call asks them again.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<FormatterDate> formatterDateProvider;

  /**
   * Despite the Lazy in its name, this holds a plain Provider. The Lazy wrapper is built from it
   * inside injectMembers.
   */
  private final Provider<LoaderPaymentsHistory> loaderHistoryLazyProvider;

  private final Provider<LoaderPaymentsHistoryBill> loaderPaymentsBillLazyProvider;

  private final Provider<ActionPaymentsPeriodNewDesign> actionPaymentsPeriodProvider;

  private final Provider<ActionReportPeriodDefault> actionReportPeriodDefaultProvider;

  private final Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  private final Provider<ModalPaymentsHistoryNewDesignDependencyProvider> modalPaymentsHistoryNewDesignDependencyProvider;

  /**
   * Stores the providers in parameter order. create passes its arguments straight through in the
   * same order, so a new dependency means changing both parameter lists and the call in create.
   */
  public ScreenPaymentsHistoryNewDesign_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FormatterDate> formatterDateProvider,
      Provider<LoaderPaymentsHistory> loaderHistoryLazyProvider,
      Provider<LoaderPaymentsHistoryBill> loaderPaymentsBillLazyProvider,
      Provider<ActionPaymentsPeriodNewDesign> actionPaymentsPeriodProvider,
      Provider<ActionReportPeriodDefault> actionReportPeriodDefaultProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider,
      Provider<ModalPaymentsHistoryNewDesignDependencyProvider> modalPaymentsHistoryNewDesignDependencyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
    this.formatterDateProvider = formatterDateProvider;
    this.loaderHistoryLazyProvider = loaderHistoryLazyProvider;
    this.loaderPaymentsBillLazyProvider = loaderPaymentsBillLazyProvider;
    this.actionPaymentsPeriodProvider = actionPaymentsPeriodProvider;
    this.actionReportPeriodDefaultProvider = actionReportPeriodDefaultProvider;
    this.featurePaymentsTemplatesDataApiProvider = featurePaymentsTemplatesDataApiProvider;
    this.featurePaymentsTemplatesPresentationApiProvider = featurePaymentsTemplatesPresentationApiProvider;
    this.modalPaymentsHistoryNewDesignDependencyProvider = modalPaymentsHistoryNewDesignDependencyProvider;
  }

  /**
   * Static factory that builds a new injector on every call. It does no work beyond the
   * constructor.
   */
  public static MembersInjector<ScreenPaymentsHistoryNewDesign> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FormatterDate> formatterDateProvider,
      Provider<LoaderPaymentsHistory> loaderHistoryLazyProvider,
      Provider<LoaderPaymentsHistoryBill> loaderPaymentsBillLazyProvider,
      Provider<ActionPaymentsPeriodNewDesign> actionPaymentsPeriodProvider,
      Provider<ActionReportPeriodDefault> actionReportPeriodDefaultProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider,
      Provider<ModalPaymentsHistoryNewDesignDependencyProvider> modalPaymentsHistoryNewDesignDependencyProvider) {
    return new ScreenPaymentsHistoryNewDesign_MembersInjector(statusBarColorProvider, imagesApiProvider, trackerProvider, formatterDateProvider, loaderHistoryLazyProvider, loaderPaymentsBillLazyProvider, actionPaymentsPeriodProvider, actionReportPeriodDefaultProvider, featurePaymentsTemplatesDataApiProvider, featurePaymentsTemplatesPresentationApiProvider, modalPaymentsHistoryNewDesignDependencyProvider);
  }

  @Override
  public void injectMembers(ScreenPaymentsHistoryNewDesign instance) {
    // The status bar color provider field is set by ScreenFeature_MembersInjector's static method
    // rather than one in this class. This works because the screen instance is accepted by that
    // method.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // get() is called right here. These dependencies are therefore created or looked up during
    // injection, and any failure while creating them is thrown from injectMembers.
    injectImagesApi(instance, imagesApiProvider.get());
    injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy makes a new Lazy on each call, so every injected screen gets its own
    // wrapper. That wrapper's first get() calls the provider once, and later get() calls return
    // the same cached object, with locking so concurrent first calls still call the provider once.
    injectFormatterDate(instance, DoubleCheck.lazy(formatterDateProvider));
    injectLoaderHistoryLazy(instance, DoubleCheck.lazy(loaderHistoryLazyProvider));
    injectLoaderPaymentsBillLazy(instance, DoubleCheck.lazy(loaderPaymentsBillLazyProvider));
    injectActionPaymentsPeriod(instance, DoubleCheck.lazy(actionPaymentsPeriodProvider));
    injectActionReportPeriodDefault(instance, DoubleCheck.lazy(actionReportPeriodDefaultProvider));
    injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
    // Unlike the six lazy fields above it, the modal dependency provider is resolved eagerly with
    // get().
    injectModalPaymentsHistoryNewDesignDependencyProvider(instance, modalPaymentsHistoryNewDesignDependencyProvider.get());
  }

  /**
   * Assigns the field directly, so the screen's imagesApi field cannot be private. The same holds
   * for every field set by the static inject methods below.
   */
  public static void injectImagesApi(ScreenPaymentsHistoryNewDesign instance,
      ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(ScreenPaymentsHistoryNewDesign instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * Takes an already wrapped Lazy. Passing one built with DoubleCheck.lazy keeps the
   * create-once-on-first-get behaviour that injectMembers gives.
   */
  public static void injectFormatterDate(ScreenPaymentsHistoryNewDesign instance,
      Lazy<FormatterDate> formatterDate) {
    instance.formatterDate = formatterDate;
  }

  public static void injectLoaderHistoryLazy(ScreenPaymentsHistoryNewDesign instance,
      Lazy<LoaderPaymentsHistory> loaderHistoryLazy) {
    instance.loaderHistoryLazy = loaderHistoryLazy;
  }

  public static void injectLoaderPaymentsBillLazy(ScreenPaymentsHistoryNewDesign instance,
      Lazy<LoaderPaymentsHistoryBill> loaderPaymentsBillLazy) {
    instance.loaderPaymentsBillLazy = loaderPaymentsBillLazy;
  }

  public static void injectActionPaymentsPeriod(ScreenPaymentsHistoryNewDesign instance,
      Lazy<ActionPaymentsPeriodNewDesign> actionPaymentsPeriod) {
    instance.actionPaymentsPeriod = actionPaymentsPeriod;
  }

  public static void injectActionReportPeriodDefault(ScreenPaymentsHistoryNewDesign instance,
      Lazy<ActionReportPeriodDefault> actionReportPeriodDefault) {
    instance.actionReportPeriodDefault = actionReportPeriodDefault;
  }

  public static void injectFeaturePaymentsTemplatesDataApi(
      ScreenPaymentsHistoryNewDesign instance,
      Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi) {
    instance.featurePaymentsTemplatesDataApi = featurePaymentsTemplatesDataApi;
  }

  public static void injectFeaturePaymentsTemplatesPresentationApi(
      ScreenPaymentsHistoryNewDesign instance,
      Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi) {
    instance.featurePaymentsTemplatesPresentationApi = featurePaymentsTemplatesPresentationApi;
  }

  /**
   * Takes a plain instance, not a Lazy, matching the eager get() used for it in injectMembers.
   */
  public static void injectModalPaymentsHistoryNewDesignDependencyProvider(
      ScreenPaymentsHistoryNewDesign instance,
      ModalPaymentsHistoryNewDesignDependencyProvider modalPaymentsHistoryNewDesignDependencyProvider) {
    instance.modalPaymentsHistoryNewDesignDependencyProvider = modalPaymentsHistoryNewDesignDependencyProvider;
  }
}
