/*
 * Builds a ScreenPaymentTemplatesNewDesignNavigationImpl in two steps: the constructor gets the
 * dependency provider, then the four @Inject fields are set through the static methods of the
 * matching MembersInjector. Each get() call creates a fresh instance and asks routerProvider for a
 * router. The two feature APIs are wrapped in new Lazy objects, so they are not resolved until a
 * navigation method uses them. The screen provider is stored as is, so each
 * paymentTemplateCreateNew() call asks it again.
 */
package ru.quararo.paymentsTemplates.ui.navigationnewdesign;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;

public final class ScreenPaymentTemplatesNewDesignNavigationImpl_Factory implements Factory<ScreenPaymentTemplatesNewDesignNavigationImpl> {
  /**
   * Supplies the constructor argument and is read again on every get() call.
   */
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private final Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider;

  public ScreenPaymentTemplatesNewDesignNavigationImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider) {
    this.providerProvider = providerProvider;
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featurePaymentsHistoryPresentationApiProvider = featurePaymentsHistoryPresentationApiProvider;
    this.screenPaymentTemplatesCreateNewDesignProvider = screenPaymentTemplatesCreateNewDesignProvider;
  }

  @Override
  public ScreenPaymentTemplatesNewDesignNavigationImpl get() {
    // Construction comes first because the constructor passes provider.router() to the
    // UiNavigation parent and reads the outer navigation; the injected fields are still null at
    // that point.
    ScreenPaymentTemplatesNewDesignNavigationImpl instance = newInstance(providerProvider.get());
    ScreenPaymentTemplatesNewDesignNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    // Each get() makes a new Lazy, so the caching done by DoubleCheck holds within one navigation
    // instance, and the API object is resolved on first use there.
    ScreenPaymentTemplatesNewDesignNavigationImpl_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    ScreenPaymentTemplatesNewDesignNavigationImpl_MembersInjector.injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiProvider));
    ScreenPaymentTemplatesNewDesignNavigationImpl_MembersInjector.injectScreenPaymentTemplatesCreateNewDesign(instance, screenPaymentTemplatesCreateNewDesignProvider);
    return instance;
  }

  public static ScreenPaymentTemplatesNewDesignNavigationImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider) {
    return new ScreenPaymentTemplatesNewDesignNavigationImpl_Factory(providerProvider, routerProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, screenPaymentTemplatesCreateNewDesignProvider);
  }

  /**
   * Calls the constructor without field injection; a caller using it alone must set the four
   * fields itself, for example through the MembersInjector.
   */
  public static ScreenPaymentTemplatesNewDesignNavigationImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ScreenPaymentTemplatesNewDesignNavigationImpl(provider);
  }
}
