/*
 * Fills an IntentDeepLinkHandler's fields from a fixed set of 29 providers that are captured when
 * the injector is built. A caller gets the injector from create or the constructor, then calls
 * injectMembers for each handler instance. That method resolves two dependencies right away and
 * wraps the other 27 in Dagger Lazy holders. It then passes each value to a static setter that
 * writes the matching field, and any setter can also be called on its own to set one field.
 * Twenty-two of the providers share the type FeatureIntentDeepLinkHandler and are told apart only
 * by their qualifier annotation and their argument position.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.multiacc.di.qualifiers.Multiacc;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.ralrovik.mlk.di.qualifiers.AdditionalNumbers;
import ru.ralrovik.mlk.di.qualifiers.Auth;
import ru.ralrovik.mlk.di.qualifiers.Faq;
import ru.ralrovik.mlk.di.qualifiers.GameCenter;
import ru.ralrovik.mlk.di.qualifiers.Interests;
import ru.ralrovik.mlk.di.qualifiers.MegaFamily;
import ru.ralrovik.mlk.di.qualifiers.NotificationCenter;
import ru.ralrovik.mlk.di.qualifiers.Payments;
import ru.ralrovik.mlk.di.qualifiers.PaymentsHistory;
import ru.ralrovik.mlk.di.qualifiers.PaymentsTemplates;
import ru.ralrovik.mlk.di.qualifiers.PersonalData;
import ru.ralrovik.mlk.di.qualifiers.Privileges;
import ru.ralrovik.mlk.di.qualifiers.Profile;
import ru.ralrovik.mlk.di.qualifiers.Remainders;
import ru.ralrovik.mlk.di.qualifiers.Reprice;
import ru.ralrovik.mlk.di.qualifiers.Roaming;
import ru.ralrovik.mlk.di.qualifiers.Services;
import ru.ralrovik.mlk.di.qualifiers.Shops;
import ru.ralrovik.mlk.di.qualifiers.Spending;
import ru.ralrovik.mlk.di.qualifiers.Stories;
import ru.ralrovik.mlk.di.qualifiers.Tariffs;
import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportFeedback;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportActivationStatus;
import ru.ralrovik.mlk.ui.navigation.subscribers.DeeplinksScreenListener;

/**
 * Holds only provider references and no per-handler state, so one injector can fill any number of
 * handler instances. Every field is final and assigned once, in the constructor.
 */
public final class IntentDeepLinkHandler_MembersInjector implements MembersInjector<IntentDeepLinkHandler> {
  /**
   * Read with an immediate get() in injectMembers, so the Helper is obtained at injection time
   * rather than on first use.
   */
  private final Provider<Helper> helperProvider;

  /**
   * Resolved eagerly like helperProvider, so the handler receives the listener object itself, not
   * a Lazy.
   */
  private final Provider<DeeplinksScreenListener> navigationListenerProvider;

  /**
   * This provider and every one below it are wrapped by DoubleCheck.lazy, so nothing is obtained
   * from them until the handler calls get() on the resulting Lazy.
   */
  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  /**
   * First of 22 providers that all have the type FeatureIntentDeepLinkHandler. Because their types
   * match, the compiler cannot catch a mix-up between them. Only the argument order in the
   * constructor and in create ties each one to the right field.
   */
  private final Provider<FeatureIntentDeepLinkHandler> providerFaqProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerAuthProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerProfileProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerMultiaccProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerMegaFamilyProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerShopsProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerTariffsProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerNotificationCenterProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerSpendingProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerRemaindersProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerStoriesProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerInterestsProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerGameCenterProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerServicesProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerPaymentsProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerPersonalDataProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerPrivilegesProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerRepriceProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerAdditionalNumbersProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerPaymentsHistoryProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerPaymentsTemplatesProvider;

  private final Provider<FeatureIntentDeepLinkHandler> providerRoamingProvider;

  /**
   * Differs in type from providerAuthProvider above, which supplies a deep-link handler. Both end
   * up in the handler, but in separate fields.
   */
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<LoaderTeleportActivationStatus> loaderTeleportActivationStatusProvider;

  /**
   * Last of the 29 providers. It is also the last argument to the constructor and to create, and
   * the last field filled in injectMembers.
   */
  private final Provider<LoaderSettingsSupportFeedback> loaderSettingsSupportFeedbackProvider;

  /**
   * Parameter order must match the field assignments below and the arguments passed by create.
   * With 22 same-typed parameters in a row, reordering any of them still compiles but routes one
   * feature's handler into another feature's field.
   */
  public IntentDeepLinkHandler_MembersInjector(Provider<Helper> helperProvider,
      Provider<DeeplinksScreenListener> navigationListenerProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureIntentDeepLinkHandler> providerFaqProvider,
      Provider<FeatureIntentDeepLinkHandler> providerAuthProvider,
      Provider<FeatureIntentDeepLinkHandler> providerProfileProvider,
      Provider<FeatureIntentDeepLinkHandler> providerMultiaccProvider,
      Provider<FeatureIntentDeepLinkHandler> providerMegaFamilyProvider,
      Provider<FeatureIntentDeepLinkHandler> providerShopsProvider,
      Provider<FeatureIntentDeepLinkHandler> providerTariffsProvider,
      Provider<FeatureIntentDeepLinkHandler> providerNotificationCenterProvider,
      Provider<FeatureIntentDeepLinkHandler> providerSpendingProvider,
      Provider<FeatureIntentDeepLinkHandler> providerRemaindersProvider,
      Provider<FeatureIntentDeepLinkHandler> providerStoriesProvider,
      Provider<FeatureIntentDeepLinkHandler> providerInterestsProvider,
      Provider<FeatureIntentDeepLinkHandler> providerGameCenterProvider,
      Provider<FeatureIntentDeepLinkHandler> providerServicesProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPaymentsProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPersonalDataProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPrivilegesProvider,
      Provider<FeatureIntentDeepLinkHandler> providerRepriceProvider,
      Provider<FeatureIntentDeepLinkHandler> providerAdditionalNumbersProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPaymentsHistoryProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPaymentsTemplatesProvider,
      Provider<FeatureIntentDeepLinkHandler> providerRoamingProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<LoaderTeleportActivationStatus> loaderTeleportActivationStatusProvider,
      Provider<LoaderSettingsSupportFeedback> loaderSettingsSupportFeedbackProvider) {
    // Only stores references and calls no provider, so building the injector does no dependency
    // work and cannot fail because a dependency is unavailable.
    this.helperProvider = helperProvider;
    this.navigationListenerProvider = navigationListenerProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.providerFaqProvider = providerFaqProvider;
    this.providerAuthProvider = providerAuthProvider;
    this.providerProfileProvider = providerProfileProvider;
    this.providerMultiaccProvider = providerMultiaccProvider;
    this.providerMegaFamilyProvider = providerMegaFamilyProvider;
    this.providerShopsProvider = providerShopsProvider;
    this.providerTariffsProvider = providerTariffsProvider;
    this.providerNotificationCenterProvider = providerNotificationCenterProvider;
    this.providerSpendingProvider = providerSpendingProvider;
    this.providerRemaindersProvider = providerRemaindersProvider;
    this.providerStoriesProvider = providerStoriesProvider;
    this.providerInterestsProvider = providerInterestsProvider;
    this.providerGameCenterProvider = providerGameCenterProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.providerPaymentsProvider = providerPaymentsProvider;
    this.providerPersonalDataProvider = providerPersonalDataProvider;
    this.providerPrivilegesProvider = providerPrivilegesProvider;
    this.providerRepriceProvider = providerRepriceProvider;
    this.providerAdditionalNumbersProvider = providerAdditionalNumbersProvider;
    this.providerPaymentsHistoryProvider = providerPaymentsHistoryProvider;
    this.providerPaymentsTemplatesProvider = providerPaymentsTemplatesProvider;
    this.providerRoamingProvider = providerRoamingProvider;
    this.featureAuthProvider = featureAuthProvider;
    this.loaderTeleportActivationStatusProvider = loaderTeleportActivationStatusProvider;
    this.loaderSettingsSupportFeedbackProvider = loaderSettingsSupportFeedbackProvider;
  }

  /**
   * Forwards its 29 arguments unchanged and in the same order to the constructor. It returns the
   * MembersInjector interface, so callers depend on that type rather than on this class.
   */
  public static MembersInjector<IntentDeepLinkHandler> create(
      Provider<Helper> helperProvider,
      Provider<DeeplinksScreenListener> navigationListenerProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureIntentDeepLinkHandler> providerFaqProvider,
      Provider<FeatureIntentDeepLinkHandler> providerAuthProvider,
      Provider<FeatureIntentDeepLinkHandler> providerProfileProvider,
      Provider<FeatureIntentDeepLinkHandler> providerMultiaccProvider,
      Provider<FeatureIntentDeepLinkHandler> providerMegaFamilyProvider,
      Provider<FeatureIntentDeepLinkHandler> providerShopsProvider,
      Provider<FeatureIntentDeepLinkHandler> providerTariffsProvider,
      Provider<FeatureIntentDeepLinkHandler> providerNotificationCenterProvider,
      Provider<FeatureIntentDeepLinkHandler> providerSpendingProvider,
      Provider<FeatureIntentDeepLinkHandler> providerRemaindersProvider,
      Provider<FeatureIntentDeepLinkHandler> providerStoriesProvider,
      Provider<FeatureIntentDeepLinkHandler> providerInterestsProvider,
      Provider<FeatureIntentDeepLinkHandler> providerGameCenterProvider,
      Provider<FeatureIntentDeepLinkHandler> providerServicesProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPaymentsProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPersonalDataProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPrivilegesProvider,
      Provider<FeatureIntentDeepLinkHandler> providerRepriceProvider,
      Provider<FeatureIntentDeepLinkHandler> providerAdditionalNumbersProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPaymentsHistoryProvider,
      Provider<FeatureIntentDeepLinkHandler> providerPaymentsTemplatesProvider,
      Provider<FeatureIntentDeepLinkHandler> providerRoamingProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<LoaderTeleportActivationStatus> loaderTeleportActivationStatusProvider,
      Provider<LoaderSettingsSupportFeedback> loaderSettingsSupportFeedbackProvider) {
    return new IntentDeepLinkHandler_MembersInjector(helperProvider, navigationListenerProvider, trackerDataApiProvider, profileDataApiProvider, providerFaqProvider, providerAuthProvider, providerProfileProvider, providerMultiaccProvider, providerMegaFamilyProvider, providerShopsProvider, providerTariffsProvider, providerNotificationCenterProvider, providerSpendingProvider, providerRemaindersProvider, providerStoriesProvider, providerInterestsProvider, providerGameCenterProvider, providerServicesProvider, providerPaymentsProvider, providerPersonalDataProvider, providerPrivilegesProvider, providerRepriceProvider, providerAdditionalNumbersProvider, providerPaymentsHistoryProvider, providerPaymentsTemplatesProvider, providerRoamingProvider, featureAuthProvider, loaderTeleportActivationStatusProvider, loaderSettingsSupportFeedbackProvider);
  }

  /**
   * Fills every injectable field of the given handler in one pass. The two eager get() calls run
   * first, so an exception thrown while building Helper or DeeplinksScreenListener surfaces here
   * and leaves the later fields unset. Failures in the other 27 dependencies surface later, at the
   * first get() on their Lazy. A null instance fails with a NullPointerException inside
   * injectHelper, when the first field is written.
   */
  @Override
  public void injectMembers(IntentDeepLinkHandler instance) {
    // The provider's result is written as is; nothing here checks it for null.
    injectHelper(instance, helperProvider.get());
    injectNavigationListener(instance, navigationListenerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and keeps returning
    // that first result. It uses double-checked locking so that concurrent first calls still see a
    // single value.
    injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
    // From here through providerRoaming, the 22 feature handlers are injected in the same order as
    // the constructor parameters. A handler is not obtained until the IntentDeepLinkHandler calls
    // get() on its Lazy.
    injectProviderFaq(instance, DoubleCheck.lazy(providerFaqProvider));
    injectProviderAuth(instance, DoubleCheck.lazy(providerAuthProvider));
    injectProviderProfile(instance, DoubleCheck.lazy(providerProfileProvider));
    injectProviderMultiacc(instance, DoubleCheck.lazy(providerMultiaccProvider));
    injectProviderMegaFamily(instance, DoubleCheck.lazy(providerMegaFamilyProvider));
    injectProviderShops(instance, DoubleCheck.lazy(providerShopsProvider));
    injectProviderTariffs(instance, DoubleCheck.lazy(providerTariffsProvider));
    injectProviderNotificationCenter(instance, DoubleCheck.lazy(providerNotificationCenterProvider));
    injectProviderSpending(instance, DoubleCheck.lazy(providerSpendingProvider));
    injectProviderRemainders(instance, DoubleCheck.lazy(providerRemaindersProvider));
    injectProviderStories(instance, DoubleCheck.lazy(providerStoriesProvider));
    injectProviderInterests(instance, DoubleCheck.lazy(providerInterestsProvider));
    injectProviderGameCenter(instance, DoubleCheck.lazy(providerGameCenterProvider));
    injectProviderServices(instance, DoubleCheck.lazy(providerServicesProvider));
    injectProviderPayments(instance, DoubleCheck.lazy(providerPaymentsProvider));
    injectProviderPersonalData(instance, DoubleCheck.lazy(providerPersonalDataProvider));
    injectProviderPrivileges(instance, DoubleCheck.lazy(providerPrivilegesProvider));
    injectProviderReprice(instance, DoubleCheck.lazy(providerRepriceProvider));
    injectProviderAdditionalNumbers(instance, DoubleCheck.lazy(providerAdditionalNumbersProvider));
    injectProviderPaymentsHistory(instance, DoubleCheck.lazy(providerPaymentsHistoryProvider));
    injectProviderPaymentsTemplates(instance, DoubleCheck.lazy(providerPaymentsTemplatesProvider));
    injectProviderRoaming(instance, DoubleCheck.lazy(providerRoamingProvider));
    // The last three dependencies are also lazy. The auth API and the two loaders are not created
    // until the handler first asks for them.
    injectFeatureAuth(instance, DoubleCheck.lazy(featureAuthProvider));
    injectLoaderTeleportActivationStatus(instance, DoubleCheck.lazy(loaderTeleportActivationStatusProvider));
    injectLoaderSettingsSupportFeedback(instance, DoubleCheck.lazy(loaderSettingsSupportFeedbackProvider));
  }

  /**
   * Writes straight to the handler field, which compiles only because IntentDeepLinkHandler is in
   * the same package and the field is not private. Making the field private, renaming it, or
   * moving either class to another package breaks this setter.
   */
  public static void injectHelper(IntentDeepLinkHandler instance, Helper helper) {
    instance.helper = helper;
  }

  /**
   * Stores the listener as a plain reference; calling this setter again simply replaces it.
   */
  public static void injectNavigationListener(IntentDeepLinkHandler instance,
      DeeplinksScreenListener navigationListener) {
    instance.navigationListener = navigationListener;
  }

  /**
   * Takes a Lazy rather than the API itself, so the handler's field must be declared as
   * Lazy<FeatureTrackerDataApi>. Changing it to the plain type means changing both this signature
   * and the DoubleCheck.lazy wrapping in injectMembers.
   */
  public static void injectTrackerDataApi(IntentDeepLinkHandler instance,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    instance.trackerDataApi = trackerDataApi;
  }

  public static void injectProfileDataApi(IntentDeepLinkHandler instance,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  /**
   * The qualifier mirrors the one on the handler's field and names which
   * FeatureIntentDeepLinkHandler binding belongs to that field. The setter itself does no lookup
   * and accepts whatever Lazy it is handed.
   */
  @Faq
  public static void injectProviderFaq(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerFaq) {
    instance.providerFaq = providerFaq;
  }

  @Auth
  public static void injectProviderAuth(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerAuth) {
    instance.providerAuth = providerAuth;
  }

  @Profile
  public static void injectProviderProfile(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerProfile) {
    instance.providerProfile = providerProfile;
  }

  /**
   * Multiacc is the only qualifier here imported from ru.quararo.multiacc.di.qualifiers; the other
   * feature qualifiers come from ru.ralrovik.mlk.di.qualifiers. A binding meant for this field
   * must therefore carry that particular annotation to match.
   */
  @Multiacc
  public static void injectProviderMultiacc(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerMultiacc) {
    instance.providerMultiacc = providerMultiacc;
  }

  @MegaFamily
  public static void injectProviderMegaFamily(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerMegaFamily) {
    instance.providerMegaFamily = providerMegaFamily;
  }

  @Shops
  public static void injectProviderShops(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerShops) {
    instance.providerShops = providerShops;
  }

  @Tariffs
  public static void injectProviderTariffs(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerTariffs) {
    instance.providerTariffs = providerTariffs;
  }

  @NotificationCenter
  public static void injectProviderNotificationCenter(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerNotificationCenter) {
    instance.providerNotificationCenter = providerNotificationCenter;
  }

  @Spending
  public static void injectProviderSpending(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerSpending) {
    instance.providerSpending = providerSpending;
  }

  @Remainders
  public static void injectProviderRemainders(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerRemainders) {
    instance.providerRemainders = providerRemainders;
  }

  @Stories
  public static void injectProviderStories(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerStories) {
    instance.providerStories = providerStories;
  }

  @Interests
  public static void injectProviderInterests(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerInterests) {
    instance.providerInterests = providerInterests;
  }

  @GameCenter
  public static void injectProviderGameCenter(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerGameCenter) {
    instance.providerGameCenter = providerGameCenter;
  }

  @Services
  public static void injectProviderServices(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerServices) {
    instance.providerServices = providerServices;
  }

  @Payments
  public static void injectProviderPayments(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerPayments) {
    instance.providerPayments = providerPayments;
  }

  @PersonalData
  public static void injectProviderPersonalData(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerPersonalData) {
    instance.providerPersonalData = providerPersonalData;
  }

  @Privileges
  public static void injectProviderPrivileges(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerPrivileges) {
    instance.providerPrivileges = providerPrivileges;
  }

  @Reprice
  public static void injectProviderReprice(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerReprice) {
    instance.providerReprice = providerReprice;
  }

  @AdditionalNumbers
  public static void injectProviderAdditionalNumbers(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerAdditionalNumbers) {
    instance.providerAdditionalNumbers = providerAdditionalNumbers;
  }

  /**
   * PaymentsHistory and PaymentsTemplates are qualifiers distinct from Payments. Each of the three
   * payment fields therefore receives its own binding even though all three share one type.
   */
  @PaymentsHistory
  public static void injectProviderPaymentsHistory(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerPaymentsHistory) {
    instance.providerPaymentsHistory = providerPaymentsHistory;
  }

  @PaymentsTemplates
  public static void injectProviderPaymentsTemplates(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerPaymentsTemplates) {
    instance.providerPaymentsTemplates = providerPaymentsTemplates;
  }

  /**
   * Last of the qualified setters. Like the others, it assigns the Lazy without calling get(), so
   * injection alone never creates the roaming handler.
   */
  @Roaming
  public static void injectProviderRoaming(IntentDeepLinkHandler instance,
      Lazy<FeatureIntentDeepLinkHandler> providerRoaming) {
    instance.providerRoaming = providerRoaming;
  }

  /**
   * Has no qualifier, unlike the feature setters above, so the binding is chosen by the type
   * FeatureAuthPresentationApi alone.
   */
  public static void injectFeatureAuth(IntentDeepLinkHandler instance,
      Lazy<FeatureAuthPresentationApi> featureAuth) {
    instance.featureAuth = featureAuth;
  }

  /**
   * The loader is held unresolved. The handler calls get() whenever it needs it, and every get()
   * on a DoubleCheck Lazy returns the same loader.
   */
  public static void injectLoaderTeleportActivationStatus(IntentDeepLinkHandler instance,
      Lazy<LoaderTeleportActivationStatus> loaderTeleportActivationStatus) {
    instance.loaderTeleportActivationStatus = loaderTeleportActivationStatus;
  }

  /**
   * injectMembers calls this setter last. Once it returns without an exception, all 29 fields on
   * the handler have been assigned.
   */
  public static void injectLoaderSettingsSupportFeedback(IntentDeepLinkHandler instance,
      Lazy<LoaderSettingsSupportFeedback> loaderSettingsSupportFeedback) {
    instance.loaderSettingsSupportFeedback = loaderSettingsSupportFeedback;
  }
}
