/*
 * Injects the fields of MapMainFinancesNewDesign and of its superclasses MapMain and MapLogout
 * from six providers. create builds the injector, and injectMembers assigns the fields from the
 * outermost superclass inward, using the superclasses' own static setters. Most dependencies are
 * wrapped in DoubleCheck.lazy so they are created on first use, while the auth dependency is
 * passed on as a plain Provider and the notification center API is resolved at injection time.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;

public final class MapMainFinancesNewDesign_MembersInjector implements MembersInjector<MapMainFinancesNewDesign> {
  /**
   * Passed on as a Provider, so each get() on the target field asks the provider again instead of
   * caching a single instance.
   */
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

  private final Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public MapMainFinancesNewDesign_MembersInjector(
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider) {
    this.featureAuthProvider = featureAuthProvider;
    this.featurePrivilegesProvider = featurePrivilegesProvider;
    this.featureNotificationCenterProvider = featureNotificationCenterProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featurePaymentsTemplatesPresentationApiProvider = featurePaymentsTemplatesPresentationApiProvider;
  }

  public static MembersInjector<MapMainFinancesNewDesign> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider) {
    // The argument order here must match the constructor's parameter order, since several
    // parameters differ only in their type argument.
    return new MapMainFinancesNewDesign_MembersInjector(featureAuthProvider, featurePrivilegesProvider, featureNotificationCenterProvider, profileDataApiProvider, featurePaymentsPresentationApiProvider, featurePaymentsTemplatesPresentationApiProvider);
  }

  @Override
  public void injectMembers(MapMainFinancesNewDesign instance) {
    // Superclass fields are assigned first, MapLogout then MapMain, then the class's own fields.
    MapLogout_MembersInjector.injectFeatureAuth(instance, featureAuthProvider);
    MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
    // Unlike the others, this calls get() at once, so the notification center API is created
    // during injection, inside the map's constructor.
    MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterProvider.get());
    // Each Lazy calls its provider on the first get() only and caches the result, so these APIs
    // are created on first navigation use.
    injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
  }

  /**
   * Static setters assign the protected fields directly and can be called for an instance without
   * going through injectMembers.
   */
  public static void injectFeaturePaymentsPresentationApi(
      MapMainFinancesNewDesign instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  /**
   * Assigns the templates Lazy read by paymentTemplateCreateNew.
   */
  public static void injectFeaturePaymentsTemplatesPresentationApi(
      MapMainFinancesNewDesign instance,
      Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi) {
    instance.featurePaymentsTemplatesPresentationApi = featurePaymentsTemplatesPresentationApi;
  }

  /**
   * Assigns the profile Lazy read by the card top-up and autopayment branches.
   */
  public static void injectProfileDataApi(MapMainFinancesNewDesign instance,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }
}
