/*
 * Builds PaymentsHistoryDeepLinkHandlerImpl for the Dagger graph from five providers. get() first
 * constructs the handler, whose constructor already injects its fields through its own component.
 * It then sets the same four fields again through the members injector's static setters, so the
 * values from this factory's providers are the ones that remain. create() stores the providers;
 * newInstance() only runs the constructor.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsHistoryDeepLinkHandlerImpl_Factory implements Factory<PaymentsHistoryDeepLinkHandlerImpl> {
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  private final Provider<SpPaymentsHistory> spPaymentsHistoryProvider;

  private final Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider;

  private final Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider;

  /**
   * Kept as a plain provider; get() wraps it in a Lazy instead of resolving it.
   */
  private final Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider;

  public PaymentsHistoryDeepLinkHandlerImpl_Factory(Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<SpPaymentsHistory> spPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    this.providerProvider = providerProvider;
    this.spPaymentsHistoryProvider = spPaymentsHistoryProvider;
    this.screenPaymentsHistoryProvider = screenPaymentsHistoryProvider;
    this.screenPaymentsHistoryNewDesignProvider = screenPaymentsHistoryNewDesignProvider;
    this.featureProfileDataApiLazyProvider = featureProfileDataApiLazyProvider;
  }

  @Override
  public PaymentsHistoryDeepLinkHandlerImpl get() {
    // Construction must come first; the setters below then replace whatever the constructor's own
    // injection assigned.
    PaymentsHistoryDeepLinkHandlerImpl instance = newInstance(providerProvider.get());
    // Only the sp object is resolved here. The two screen providers are passed unresolved so the
    // handler can request a screen per deep link.
    PaymentsHistoryDeepLinkHandlerImpl_MembersInjector.injectSpPaymentsHistory(instance, spPaymentsHistoryProvider.get());
    PaymentsHistoryDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentsHistoryProvider(instance, screenPaymentsHistoryProvider);
    PaymentsHistoryDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentsHistoryNewDesignProvider(instance, screenPaymentsHistoryNewDesignProvider);
    // DoubleCheck.lazy caches the first get() result, so the profile API is resolved at most once
    // per handler, and not at all if no link reaches the segment check.
    PaymentsHistoryDeepLinkHandlerImpl_MembersInjector.injectFeatureProfileDataApiLazy(instance, DoubleCheck.lazy(featureProfileDataApiLazyProvider));
    return instance;
  }

  public static PaymentsHistoryDeepLinkHandlerImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<SpPaymentsHistory> spPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    return new PaymentsHistoryDeepLinkHandlerImpl_Factory(providerProvider, spPaymentsHistoryProvider, screenPaymentsHistoryProvider, screenPaymentsHistoryNewDesignProvider, featureProfileDataApiLazyProvider);
  }

  /**
   * Runs only the constructor, so a handler built here keeps the component-injected fields without
   * the factory's second assignment.
   */
  public static PaymentsHistoryDeepLinkHandlerImpl newInstance(
      PaymentsHistoryDependencyProvider provider) {
    return new PaymentsHistoryDeepLinkHandlerImpl(provider);
  }
}
