/*
 * Injects the fields of MapMainFinances and of its superclasses MapMain and MapLogout from seven
 * providers. create builds the injector, and injectMembers assigns the fields from the outermost
 * superclass inward, using the superclasses' own static setters for the inherited fields and the
 * static setters below for its own. The payments, history and templates features and privileges
 * are wrapped in DoubleCheck.lazy, the auth and OTP dependencies are passed on as plain Providers,
 * and the notification center API is resolved at once during injection.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;

public final class MapMainFinances_MembersInjector implements MembersInjector<MapMainFinances> {
  /**
   * Passed on as a Provider, so each get() on the target field asks the provider again instead of
   * caching a single instance.
   */
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

  private final Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  /**
   * Also passed on as a plain Provider rather than wrapped in a Lazy.
   */
  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public MapMainFinances_MembersInjector(
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    this.featureAuthProvider = featureAuthProvider;
    this.featurePrivilegesProvider = featurePrivilegesProvider;
    this.featureNotificationCenterProvider = featureNotificationCenterProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featurePaymentsHistoryPresentationApiProvider = featurePaymentsHistoryPresentationApiProvider;
    this.featurePaymentsTemplatesPresentationApiProvider = featurePaymentsTemplatesPresentationApiProvider;
    this.featureOtpProvider = featureOtpProvider;
  }

  public static MembersInjector<MapMainFinances> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    // The argument order here must match the constructor's parameter order, since several
    // parameters differ only in their type argument.
    return new MapMainFinances_MembersInjector(featureAuthProvider, featurePrivilegesProvider, featureNotificationCenterProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, featurePaymentsTemplatesPresentationApiProvider, featureOtpProvider);
  }

  @Override
  public void injectMembers(MapMainFinances instance) {
    // Superclass fields are assigned first, MapLogout then MapMain, then the class's own fields;
    // the order of the own fields has no effect, as each setter touches a separate field.
    MapLogout_MembersInjector.injectFeatureAuth(instance, featureAuthProvider);
    MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
    // Calls get() at once, so the notification center API is created during injection, inside the
    // MapMainFinances constructor, while the Lazy-wrapped features wait for their first use.
    MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterProvider.get());
    // Each DoubleCheck.lazy calls its provider on the first get() only and caches the result, so
    // repeated navigation reuses the same feature API.
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiProvider));
    injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
    // The Provider itself is stored, not an instance, so nothing OTP-related is created here.
    injectFeatureOtp(instance, featureOtpProvider);
  }

  /**
   * Static setters assign the protected fields directly and can be called for an instance without
   * going through injectMembers.
   */
  public static void injectFeatureOtp(MapMainFinances instance,
      Provider<FeatureOtpPresentationApi> featureOtp) {
    instance.featureOtp = featureOtp;
  }

  /**
   * Assigns the history Lazy read by both paymentHistory methods.
   */
  public static void injectFeaturePaymentsHistoryPresentationApi(MapMainFinances instance,
      Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi) {
    instance.featurePaymentsHistoryPresentationApi = featurePaymentsHistoryPresentationApi;
  }

  /**
   * Assigns the payments Lazy read by every paymentForm overload and by payments and
   * paymentCategories.
   */
  public static void injectFeaturePaymentsPresentationApi(MapMainFinances instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  /**
   * Assigns the templates Lazy read by paymentTemplates and paymentTemplateCreateNew.
   */
  public static void injectFeaturePaymentsTemplatesPresentationApi(MapMainFinances instance,
      Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi) {
    instance.featurePaymentsTemplatesPresentationApi = featurePaymentsTemplatesPresentationApi;
  }
}
