/*
 * Fills the injectable fields of a RemaindersDeepLinkHandlerImpl after it has been constructed,
 * following Dagger's MembersInjector contract. The constructor or create stores five providers,
 * and injectMembers hands each one to a static inject method that writes one field on the
 * instance. The dependencies reach the handler in three forms. The profile data API is resolved
 * during injection, the services API is wrapped in a Lazy, and the three screen types are passed
 * as providers, so the handler gets a screen only when it asks for one. The static inject methods
 * can also be called on their own, one field at a time.
 */
package ru.quararo.remainders.ui.navigation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;
import ru.quararo.services.api.FeatureServicesDataApi;

public final class RemaindersDeepLinkHandlerImpl_MembersInjector implements MembersInjector<RemaindersDeepLinkHandlerImpl> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<FeatureServicesDataApi> servicesApiProvider;

  private final Provider<ScreenRemaindersExpenses> screenRemaindersExpensesProvider;

  private final Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider;

  private final Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider;

  public RemaindersDeepLinkHandlerImpl_MembersInjector(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureServicesDataApi> servicesApiProvider,
      Provider<ScreenRemaindersExpenses> screenRemaindersExpensesProvider,
      Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider,
      Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.servicesApiProvider = servicesApiProvider;
    this.screenRemaindersExpensesProvider = screenRemaindersExpensesProvider;
    this.screenRemaindersLegacyProvider = screenRemaindersLegacyProvider;
    this.screenRemaindersCategoryProvider = screenRemaindersCategoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<RemaindersDeepLinkHandlerImpl> create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureServicesDataApi> servicesApiProvider,
      Provider<ScreenRemaindersExpenses> screenRemaindersExpensesProvider,
      Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider,
      Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider) {
    return new RemaindersDeepLinkHandlerImpl_MembersInjector(profileDataApiProvider, servicesApiProvider, screenRemaindersExpensesProvider, screenRemaindersLegacyProvider, screenRemaindersCategoryProvider);
  }

  @Override
  public void injectMembers(RemaindersDeepLinkHandlerImpl instance) {
    // get() runs now, so the profile API is obtained during injection, and any failure in
    // providing it appears here rather than on first use.
    injectProfileDataApi(instance, profileDataApiProvider.get());
    // DoubleCheck.lazy defers servicesApiProvider.get() until the handler first calls get() on the
    // Lazy, then returns that same value on later calls to the same Lazy.
    injectServicesApi(instance, DoubleCheck.lazy(servicesApiProvider));
    // The provider itself is stored, not a screen, and each get() the handler makes on it asks the
    // binding again; the two lines that follow work the same way.
    injectScreenRemaindersExpenses(instance, screenRemaindersExpensesProvider);
    injectScreenRemaindersLegacy(instance, screenRemaindersLegacyProvider);
    injectScreenRemaindersCategoryProvider(instance, screenRemaindersCategoryProvider);
  }

  /**
   * Writes the field directly, so the field must be accessible from this package; the value is
   * stored as given, with no null check.
   */
  public static void injectProfileDataApi(RemaindersDeepLinkHandlerImpl instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectServicesApi(RemaindersDeepLinkHandlerImpl instance,
      Lazy<FeatureServicesDataApi> servicesApi) {
    instance.servicesApi = servicesApi;
  }

  public static void injectScreenRemaindersExpenses(RemaindersDeepLinkHandlerImpl instance,
      Provider<ScreenRemaindersExpenses> screenRemaindersExpenses) {
    instance.screenRemaindersExpenses = screenRemaindersExpenses;
  }

  public static void injectScreenRemaindersLegacy(RemaindersDeepLinkHandlerImpl instance,
      Provider<ScreenRemaindersLegacy> screenRemaindersLegacy) {
    instance.screenRemaindersLegacy = screenRemaindersLegacy;
  }

  public static void injectScreenRemaindersCategoryProvider(RemaindersDeepLinkHandlerImpl instance,
      Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider) {
    instance.screenRemaindersCategoryProvider = screenRemaindersCategoryProvider;
  }
}
