/*
 * Dagger members injector for the personal-data deep-link handler. It holds one Provider per
 * injected field. injectMembers writes the three screen Providers into the handler as they are, so
 * screens are built only when a link is handled. It calls get() once for the identification API
 * and the router and stores those single values. The static inject methods write the handler's
 * protected fields directly, which works because they share its package.
 */
package ru.quararo.personalData.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;

public final class PersonalDataDeepLinkHandlerImpl_MembersInjector implements MembersInjector<PersonalDataDeepLinkHandlerImpl> {
  private final Provider<ScreenPersonalDataDetails> screenPersonalDataDetailsProvider;

  private final Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreementProvider;

  private final Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdateProvider;

  private final Provider<IdentificationApi> identificationApiProvider;

  private final Provider<FeatureRouter> routerProvider;

  /**
   * Stores the five providers; nothing is resolved until injectMembers is called.
   */
  public PersonalDataDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenPersonalDataDetails> screenPersonalDataDetailsProvider,
      Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreementProvider,
      Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdateProvider,
      Provider<IdentificationApi> identificationApiProvider, Provider<FeatureRouter> routerProvider
  ) {
    this.screenPersonalDataDetailsProvider = screenPersonalDataDetailsProvider;
    this.screenPersonalDataInputAgreementProvider = screenPersonalDataInputAgreementProvider;
    this.screenPersonalDataUpdateProvider = screenPersonalDataUpdateProvider;
    this.identificationApiProvider = identificationApiProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry point for building the injector; it does the same as the constructor.
   */
  public static MembersInjector<PersonalDataDeepLinkHandlerImpl> create(
      Provider<ScreenPersonalDataDetails> screenPersonalDataDetailsProvider,
      Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreementProvider,
      Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdateProvider,
      Provider<IdentificationApi> identificationApiProvider, Provider<FeatureRouter> routerProvider
  ) {
    return new PersonalDataDeepLinkHandlerImpl_MembersInjector(screenPersonalDataDetailsProvider, screenPersonalDataInputAgreementProvider, screenPersonalDataUpdateProvider, identificationApiProvider, routerProvider);
  }

  @Override
  public void injectMembers(PersonalDataDeepLinkHandlerImpl instance) {
    // The screen Providers themselves are handed over, not screens, so the handler's get() calls
    // decide when each screen instance is created.
    injectScreenPersonalDataDetails(instance, screenPersonalDataDetailsProvider);
    injectScreenPersonalDataInputAgreement(instance, screenPersonalDataInputAgreementProvider);
    injectScreenPersonalDataUpdate(instance, screenPersonalDataUpdateProvider);
    // The identification API and the router are resolved here, once per injection, and the handler
    // keeps these exact instances.
    injectIdentificationApi(instance, identificationApiProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Each static setter assigns one field and may also be called on its own, outside injectMembers.
   */
  public static void injectIdentificationApi(PersonalDataDeepLinkHandlerImpl instance,
      IdentificationApi identificationApi) {
    instance.identificationApi = identificationApi;
  }

  public static void injectRouter(PersonalDataDeepLinkHandlerImpl instance, FeatureRouter router) {
    instance.router = router;
  }

  public static void injectScreenPersonalDataDetails(PersonalDataDeepLinkHandlerImpl instance,
      Provider<ScreenPersonalDataDetails> screenPersonalDataDetails) {
    instance.screenPersonalDataDetails = screenPersonalDataDetails;
  }

  public static void injectScreenPersonalDataInputAgreement(PersonalDataDeepLinkHandlerImpl instance,
      Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreement) {
    instance.screenPersonalDataInputAgreement = screenPersonalDataInputAgreement;
  }

  public static void injectScreenPersonalDataUpdate(PersonalDataDeepLinkHandlerImpl instance,
      Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdate) {
    instance.screenPersonalDataUpdate = screenPersonalDataUpdate;
  }
}
