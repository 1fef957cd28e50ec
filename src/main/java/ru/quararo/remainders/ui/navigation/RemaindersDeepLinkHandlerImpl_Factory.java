/*
 * Creates RemaindersDeepLinkHandlerImpl instances for the dependency graph. get first calls the
 * constructor with the dependency provider, which runs the component injection. It then sets each
 * injected field again from this factory's providers, so the factory's values are the ones that
 * remain. The profile API is resolved immediately, the services API is wrapped lazily, and the
 * three screen providers are passed in unchanged so that screens are built per link.
 */
package ru.quararo.remainders.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;
import ru.quararo.services.api.FeatureServicesDataApi;

public final class RemaindersDeepLinkHandlerImpl_Factory implements Factory<RemaindersDeepLinkHandlerImpl> {
  /**
   * Supplies the RemaindersDependencyProvider that is passed to the handler's constructor.
   */
  private final Provider<RemaindersDependencyProvider> providerProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<FeatureServicesDataApi> servicesApiProvider;

  private final Provider<ScreenRemaindersExpenses> screenRemaindersExpensesProvider;

  private final Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider;

  private final Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider;

  public RemaindersDeepLinkHandlerImpl_Factory(Provider<RemaindersDependencyProvider> providerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureServicesDataApi> servicesApiProvider,
      Provider<ScreenRemaindersExpenses> screenRemaindersExpensesProvider,
      Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider,
      Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider) {
    this.providerProvider = providerProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.servicesApiProvider = servicesApiProvider;
    this.screenRemaindersExpensesProvider = screenRemaindersExpensesProvider;
    this.screenRemaindersLegacyProvider = screenRemaindersLegacyProvider;
    this.screenRemaindersCategoryProvider = screenRemaindersCategoryProvider;
  }

  @Override
  public RemaindersDeepLinkHandlerImpl get() {
    // The constructor runs first, so the field injections after it overwrite whatever the
    // constructor's component injection set.
    RemaindersDeepLinkHandlerImpl instance = newInstance(providerProvider.get());
    // profileDataApiProvider.get() is called here, once per created handler.
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectProfileDataApi(instance, profileDataApiProvider.get());
    // DoubleCheck.lazy defers servicesApiProvider.get until the first Lazy.get and returns the
    // same value on every later call.
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectServicesApi(instance, DoubleCheck.lazy(servicesApiProvider));
    // The providers themselves are injected rather than screens, so no screen is created until
    // handle runs.
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectScreenRemaindersExpenses(instance, screenRemaindersExpensesProvider);
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectScreenRemaindersLegacy(instance, screenRemaindersLegacyProvider);
    RemaindersDeepLinkHandlerImpl_MembersInjector.injectScreenRemaindersCategoryProvider(instance, screenRemaindersCategoryProvider);
    return instance;
  }

  /**
   * Static helper that does the same as calling the constructor.
   */
  public static RemaindersDeepLinkHandlerImpl_Factory create(
      Provider<RemaindersDependencyProvider> providerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureServicesDataApi> servicesApiProvider,
      Provider<ScreenRemaindersExpenses> screenRemaindersExpensesProvider,
      Provider<ScreenRemaindersLegacy> screenRemaindersLegacyProvider,
      Provider<ScreenRemaindersCategory> screenRemaindersCategoryProvider) {
    return new RemaindersDeepLinkHandlerImpl_Factory(providerProvider, profileDataApiProvider, servicesApiProvider, screenRemaindersExpensesProvider, screenRemaindersLegacyProvider, screenRemaindersCategoryProvider);
  }

  /**
   * Builds the handler without this factory's field injection; only the constructor's component
   * injection runs.
   */
  public static RemaindersDeepLinkHandlerImpl newInstance(
      RemaindersDependencyProvider dependencyProvider) {
    return new RemaindersDeepLinkHandlerImpl(dependencyProvider);
  }
}
