/*
 * Fills the injectable fields of a ScreenPaymentsFormNewDesign from nine providers that are held
 * since construction. The constructor and create only store the providers, and nothing is resolved
 * until injectMembers runs. injectMembers first sets the status bar color provider through
 * ScreenFeature_MembersInjector. It then resolves the tracker and the phone-contacts dependency
 * provider at once, and wraps the other six providers in DoubleCheck.lazy so each is resolved only
 * on the first get() of its Lazy. Each public static inject method writes one field and can also
 * be called on its own.
 */
package ru.quararo.payments.ui.screens.payments.newdesign;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.actions.ActionPayment;
import ru.quararo.payments.logic.loaders.LoaderFinancesCategory;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentsFormNewDesign_MembersInjector implements MembersInjector<ScreenPaymentsFormNewDesign> {
  /**
   * Feeds the status bar color field, which is set through ScreenFeature_MembersInjector rather
   * than through a method of this class.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  /**
   * This is a plain Provider despite its name; the Lazy wrapping happens in injectMembers.
   */
  private final Provider<TopUpApi> topUpApiLazyProvider;

  private final Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProviderProvider;

  private final Provider<LoaderFinancesCategory> loaderFinancesCategoryLazyProvider;

  private final Provider<ActionPayment> actionPaymentProvider;

  private final Provider<FormatterMoney> formatterMoneyProvider;

  private final Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  /**
   * Only stores references and calls no provider, so building the injector resolves no dependency.
   */
  public ScreenPaymentsFormNewDesign_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<TopUpApi> topUpApiLazyProvider,
      Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProviderProvider,
      Provider<LoaderFinancesCategory> loaderFinancesCategoryLazyProvider,
      Provider<ActionPayment> actionPaymentProvider, Provider<FormatterMoney> formatterMoneyProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.topUpApiLazyProvider = topUpApiLazyProvider;
    this.modalPhoneContactsDependencyProviderProvider = modalPhoneContactsDependencyProviderProvider;
    this.loaderFinancesCategoryLazyProvider = loaderFinancesCategoryLazyProvider;
    this.actionPaymentProvider = actionPaymentProvider;
    this.formatterMoneyProvider = formatterMoneyProvider;
    this.featurePaymentsTemplatesDataApiProvider = featurePaymentsTemplatesDataApiProvider;
    this.featurePaymentsTemplatesPresentationApiProvider = featurePaymentsTemplatesPresentationApiProvider;
  }

  /**
   * Does the same as calling the constructor. Every parameter type differs, so the compiler
   * rejects a misordered argument.
   */
  public static MembersInjector<ScreenPaymentsFormNewDesign> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<TopUpApi> topUpApiLazyProvider,
      Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProviderProvider,
      Provider<LoaderFinancesCategory> loaderFinancesCategoryLazyProvider,
      Provider<ActionPayment> actionPaymentProvider, Provider<FormatterMoney> formatterMoneyProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider) {
    return new ScreenPaymentsFormNewDesign_MembersInjector(statusBarColorProvider, trackerProvider, topUpApiLazyProvider, modalPhoneContactsDependencyProviderProvider, loaderFinancesCategoryLazyProvider, actionPaymentProvider, formatterMoneyProvider, featurePaymentsTemplatesDataApiProvider, featurePaymentsTemplatesPresentationApiProvider);
  }

  /**
   * Assigns the Lazy as given. When injectMembers calls this, the Lazy is a DoubleCheck, so the
   * ActionPayment is created on its first get() and reused for later calls on that same Lazy.
   */
  public static void injectActionPayment(ScreenPaymentsFormNewDesign instance,
      Lazy<ActionPayment> actionPayment) {
    instance.actionPayment = actionPayment;
  }

  public static void injectFeaturePaymentsTemplatesDataApi(
      ScreenPaymentsFormNewDesign instance,
      Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi) {
    instance.featurePaymentsTemplatesDataApi = featurePaymentsTemplatesDataApi;
  }

  public static void injectFeaturePaymentsTemplatesPresentationApi(
      ScreenPaymentsFormNewDesign instance,
      Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi) {
    instance.featurePaymentsTemplatesPresentationApi = featurePaymentsTemplatesPresentationApi;
  }

  public static void injectFormatterMoney(ScreenPaymentsFormNewDesign instance,
      Lazy<FormatterMoney> formatterMoney) {
    instance.formatterMoney = formatterMoney;
  }

  public static void injectLoaderFinancesCategoryLazy(ScreenPaymentsFormNewDesign instance,
      Lazy<LoaderFinancesCategory> loaderFinancesCategoryLazy) {
    instance.loaderFinancesCategoryLazy = loaderFinancesCategoryLazy;
  }

  /**
   * Takes a resolved instance, not a Provider, despite the parameter name; injectMembers passes
   * modalPhoneContactsDependencyProviderProvider.get().
   */
  public static void injectModalPhoneContactsDependencyProviderProvider(
      ScreenPaymentsFormNewDesign instance,
      ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProviderProvider) {
    instance.modalPhoneContactsDependencyProviderProvider = modalPhoneContactsDependencyProviderProvider;
  }

  public static void injectTopUpApiLazy(ScreenPaymentsFormNewDesign instance,
      Lazy<TopUpApi> topUpApiLazy) {
    instance.topUpApiLazy = topUpApiLazy;
  }

  /**
   * Also takes a resolved value, so the tracker is obtained eagerly, once per injectMembers call.
   */
  public static void injectTracker(ScreenPaymentsFormNewDesign instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ScreenPaymentsFormNewDesign instance) {
    // The inherited field is set first through the superclass injector, so supertype members are
    // filled before those of this subtype.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // This is eager: trackerProvider.get() runs now, so a failure in building the tracker surfaces
    // during injection rather than on first use.
    injectTracker(instance, trackerProvider.get());
    // This is deferred: DoubleCheck.lazy calls topUpApiLazyProvider at most once, on the first
    // get(), and returns the cached result afterwards. The same pattern repeats for the five other
    // DoubleCheck.lazy calls.
    injectTopUpApiLazy(instance, DoubleCheck.lazy(topUpApiLazyProvider));
    injectModalPhoneContactsDependencyProviderProvider(instance, modalPhoneContactsDependencyProviderProvider.get());
    injectLoaderFinancesCategoryLazy(instance, DoubleCheck.lazy(loaderFinancesCategoryLazyProvider));
    injectActionPayment(instance, DoubleCheck.lazy(actionPaymentProvider));
    injectFormatterMoney(instance, DoubleCheck.lazy(formatterMoneyProvider));
    injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
  }
}
