/*
 * Writes the router, two presentation APIs and a screen provider straight into the fields of an
 * existing ScreenPaymentTemplatesNavigationImpl. injectMembers calls the four static helpers in
 * turn. The matching factory calls the same helpers right after construction, so both paths leave
 * the fields set the same way. Each helper only assigns. How a dependency is resolved is decided
 * by whoever builds the argument: the router as an eager value, the two APIs as cached Lazy
 * wrappers, the screen as a raw Provider.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;

public final class ScreenPaymentTemplatesNavigationImpl_MembersInjector implements MembersInjector<ScreenPaymentTemplatesNavigationImpl> {
  /**
   * Queried once per injectMembers call, so the router is taken from the binding at injection
   * time.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private final Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider;

  public ScreenPaymentTemplatesNavigationImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider) {
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featurePaymentsHistoryPresentationApiProvider = featurePaymentsHistoryPresentationApiProvider;
    this.screenPaymentTemplatesCreateProvider = screenPaymentTemplatesCreateProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, built from the same four
   * providers as the constructor.
   */
  public static MembersInjector<ScreenPaymentTemplatesNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider) {
    return new ScreenPaymentTemplatesNavigationImpl_MembersInjector(routerProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, screenPaymentTemplatesCreateProvider);
  }

  /**
   * Injecting the same instance twice replaces all four fields. The router is resolved again and
   * new Lazy wrappers are made, so any API cached by the first wrappers is not reused.
   */
  @Override
  public void injectMembers(ScreenPaymentTemplatesNavigationImpl instance) {
    // The router is resolved first. If its provider throws, none of the four fields is set.
    injectRouter(instance, routerProvider.get());
    // The Lazy defers the payments API lookup until navigation first needs it, and keeps the
    // result after that.
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiProvider));
    injectScreenPaymentTemplatesCreate(instance, screenPaymentTemplatesCreateProvider);
  }

  /**
   * Plain field assignment with no checks. A null argument leaves the field null, and the failure
   * shows up only when navigation first calls get() on it.
   */
  public static void injectFeaturePaymentsHistoryPresentationApi(
      ScreenPaymentTemplatesNavigationImpl instance,
      Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi) {
    instance.featurePaymentsHistoryPresentationApi = featurePaymentsHistoryPresentationApi;
  }

  public static void injectFeaturePaymentsPresentationApi(
      ScreenPaymentTemplatesNavigationImpl instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  /**
   * Unlike the other helpers, this one takes a resolved value, so the instance keeps the router
   * that existed at injection time.
   */
  public static void injectRouter(ScreenPaymentTemplatesNavigationImpl instance,
      FeatureRouter router) {
    instance.router = router;
  }

  /**
   * Stores the Provider itself, so each later get() by the navigation object asks the binding for
   * a screen again.
   */
  public static void injectScreenPaymentTemplatesCreate(
      ScreenPaymentTemplatesNavigationImpl instance,
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreate) {
    instance.screenPaymentTemplatesCreate = screenPaymentTemplatesCreate;
  }
}
