/*
 * Sets the four @Inject fields of an existing ScreenPaymentTemplatesNewDesignNavigationImpl,
 * either through injectMembers or through the static per-field methods that the matching factory
 * calls after construction. Only the router is resolved immediately. The two feature presentation
 * APIs are wrapped as Lazy values and resolved on their first get(). The create-screen Provider is
 * stored unwrapped, so every get() on it goes back to the source. The static methods assign
 * protected fields directly, which is why they sit in the same package as the target class.
 */
package ru.quararo.paymentsTemplates.ui.navigationnewdesign;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;

public final class ScreenPaymentTemplatesNewDesignNavigationImpl_MembersInjector implements MembersInjector<ScreenPaymentTemplatesNewDesignNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private final Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider;

  public ScreenPaymentTemplatesNewDesignNavigationImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider) {
    // The constructor only stores the providers; nothing is resolved until injectMembers runs.
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featurePaymentsHistoryPresentationApiProvider = featurePaymentsHistoryPresentationApiProvider;
    this.screenPaymentTemplatesCreateNewDesignProvider = screenPaymentTemplatesCreateNewDesignProvider;
  }

  public static MembersInjector<ScreenPaymentTemplatesNewDesignNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider) {
    return new ScreenPaymentTemplatesNewDesignNavigationImpl_MembersInjector(routerProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, screenPaymentTemplatesCreateNewDesignProvider);
  }

  @Override
  public void injectMembers(ScreenPaymentTemplatesNewDesignNavigationImpl instance) {
    // Calls routerProvider.get() now, so an exception from supplying the router surfaces during
    // injection rather than at the first navigation.
    injectRouter(instance, routerProvider.get());
    // Each injectMembers call wraps the providers in new DoubleCheck Lazy objects, so injecting
    // the same instance again replaces its cached API holders.
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiProvider));
    // Passed without wrapping; ScreenPaymentTemplatesNewDesignNavigationImpl calls get() on it
    // each time paymentTemplateCreateNew() opens the screen.
    injectScreenPaymentTemplatesCreateNewDesign(instance, screenPaymentTemplatesCreateNewDesignProvider);
  }

  public static void injectFeaturePaymentsHistoryPresentationApi(
      ScreenPaymentTemplatesNewDesignNavigationImpl instance,
      Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi) {
    instance.featurePaymentsHistoryPresentationApi = featurePaymentsHistoryPresentationApi;
  }

  public static void injectFeaturePaymentsPresentationApi(
      ScreenPaymentTemplatesNewDesignNavigationImpl instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  public static void injectRouter(ScreenPaymentTemplatesNewDesignNavigationImpl instance,
      FeatureRouter router) {
    // Overwrites any earlier value; the router passed to the UiNavigation constructor is a
    // separate reference and is not changed here.
    instance.router = router;
  }

  public static void injectScreenPaymentTemplatesCreateNewDesign(
      ScreenPaymentTemplatesNewDesignNavigationImpl instance,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesign) {
    instance.screenPaymentTemplatesCreateNewDesign = screenPaymentTemplatesCreateNewDesign;
  }
}
