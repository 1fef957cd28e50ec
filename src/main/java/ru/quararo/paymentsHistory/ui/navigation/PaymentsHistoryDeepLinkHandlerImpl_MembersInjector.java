/*
 * Assigns the four @Inject fields of PaymentsHistoryDeepLinkHandlerImpl. injectMembers() resolves
 * the sp object, passes both screen providers through, and wraps the profile-API provider in a
 * caching Lazy. The handler's factory also calls these static setters directly. They write the
 * fields themselves, which compiles because the fields are protected and this class is in the same
 * package.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsHistoryDeepLinkHandlerImpl_MembersInjector implements MembersInjector<PaymentsHistoryDeepLinkHandlerImpl> {
  private final Provider<SpPaymentsHistory> spPaymentsHistoryProvider;

  private final Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider;

  private final Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider;

  /**
   * Held as a raw provider. Each injectMembers() call wraps it in a new Lazy, so each injected
   * instance caches its own profile API.
   */
  private final Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider;

  public PaymentsHistoryDeepLinkHandlerImpl_MembersInjector(
      Provider<SpPaymentsHistory> spPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    this.spPaymentsHistoryProvider = spPaymentsHistoryProvider;
    this.screenPaymentsHistoryProvider = screenPaymentsHistoryProvider;
    this.screenPaymentsHistoryNewDesignProvider = screenPaymentsHistoryNewDesignProvider;
    this.featureProfileDataApiLazyProvider = featureProfileDataApiLazyProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers().
   */
  public static MembersInjector<PaymentsHistoryDeepLinkHandlerImpl> create(
      Provider<SpPaymentsHistory> spPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    return new PaymentsHistoryDeepLinkHandlerImpl_MembersInjector(spPaymentsHistoryProvider, screenPaymentsHistoryProvider, screenPaymentsHistoryNewDesignProvider, featureProfileDataApiLazyProvider);
  }

  @Override
  public void injectMembers(PaymentsHistoryDeepLinkHandlerImpl instance) {
    // The order of these four calls does not matter: each writes a separate field and none reads
    // another.
    injectSpPaymentsHistory(instance, spPaymentsHistoryProvider.get());
    injectScreenPaymentsHistoryProvider(instance, screenPaymentsHistoryProvider);
    injectScreenPaymentsHistoryNewDesignProvider(instance, screenPaymentsHistoryNewDesignProvider);
    // The wrapping delays resolution until the handler first calls get(); later calls return the
    // same instance.
    injectFeatureProfileDataApiLazy(instance, DoubleCheck.lazy(featureProfileDataApiLazyProvider));
  }

  /**
   * Static, so the factory can set the field on an instance it just built without creating an
   * injector.
   */
  public static void injectSpPaymentsHistory(PaymentsHistoryDeepLinkHandlerImpl instance,
      SpPaymentsHistory spPaymentsHistory) {
    instance.spPaymentsHistory = spPaymentsHistory;
  }

  public static void injectScreenPaymentsHistoryProvider(PaymentsHistoryDeepLinkHandlerImpl instance,
      Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider) {
    instance.screenPaymentsHistoryProvider = screenPaymentsHistoryProvider;
  }

  public static void injectScreenPaymentsHistoryNewDesignProvider(
      PaymentsHistoryDeepLinkHandlerImpl instance,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider) {
    instance.screenPaymentsHistoryNewDesignProvider = screenPaymentsHistoryNewDesignProvider;
  }

  /**
   * Takes the Lazy as given; both injectMembers() and the factory pass a DoubleCheck wrapper.
   */
  public static void injectFeatureProfileDataApiLazy(PaymentsHistoryDeepLinkHandlerImpl instance,
      Lazy<FeatureProfileDataApi> featureProfileDataApiLazy) {
    instance.featureProfileDataApiLazy = featureProfileDataApiLazy;
  }
}
