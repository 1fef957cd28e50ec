/*
 * Dagger Factory that builds ScreenTariffCurrentNavigationImpl from nine Providers. The
 * constructor and create only store them. Each get call resolves the TariffsDependencyProvider
 * right away, passes the seven screen Providers through unchanged, and wraps the stories Provider
 * with DoubleCheck.lazy so that the stories API is looked up only when first needed. The static
 * newInstance is the one place that calls the navigation's constructor, so its argument order must
 * keep matching that constructor's parameter order.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;

public final class ScreenTariffCurrentNavigationImpl_Factory implements Factory<ScreenTariffCurrentNavigationImpl> {
  /**
   * The only dependency that get resolves immediately; every other Provider is handed to the
   * navigation still unresolved.
   */
  private final Provider<TariffsDependencyProvider> providerProvider;

  private final Provider<ScreenTariffs> screenTariffsProvider;

  private final Provider<ScreenTariffConfigChange> screenConfigChangeProvider;

  private final Provider<ScreenTariffConfigB2bChangeConfirmation> screenConfigB2bChangeConfirmationProvider;

  private final Provider<ScreenTariffConfigRequested> screenConfigRequestedProvider;

  private final Provider<ScreenTariffChangeCurrentPreConstructor> screenPreConstructorProvider;

  private final Provider<ScreenTariffHomeInternet> screenHomeInternetProvider;

  /**
   * Stored as a plain Provider and turned into a Lazy in get, because the navigation's constructor
   * expects a Lazy.
   */
  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddressProvider;

  /**
   * Only stores the Providers; nothing is resolved until get is called.
   */
  public ScreenTariffCurrentNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffs> screenTariffsProvider,
      Provider<ScreenTariffConfigChange> screenConfigChangeProvider,
      Provider<ScreenTariffConfigB2bChangeConfirmation> screenConfigB2bChangeConfirmationProvider,
      Provider<ScreenTariffConfigRequested> screenConfigRequestedProvider,
      Provider<ScreenTariffChangeCurrentPreConstructor> screenPreConstructorProvider,
      Provider<ScreenTariffHomeInternet> screenHomeInternetProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddressProvider) {
    this.providerProvider = providerProvider;
    this.screenTariffsProvider = screenTariffsProvider;
    this.screenConfigChangeProvider = screenConfigChangeProvider;
    this.screenConfigB2bChangeConfirmationProvider = screenConfigB2bChangeConfirmationProvider;
    this.screenConfigRequestedProvider = screenConfigRequestedProvider;
    this.screenPreConstructorProvider = screenPreConstructorProvider;
    this.screenHomeInternetProvider = screenHomeInternetProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.screenCheckAddressProvider = screenCheckAddressProvider;
  }

  @Override
  public ScreenTariffCurrentNavigationImpl get() {
    // The argument order follows the constructor: dependency provider, the five route screens,
    // home internet, the lazy stories API, then check address. Swapping two Providers of different
    // screen types would not compile, but the order still has to track any change to the
    // constructor.
    return newInstance(providerProvider.get(), screenTariffsProvider, screenConfigChangeProvider, screenConfigB2bChangeConfirmationProvider, screenConfigRequestedProvider, screenPreConstructorProvider, screenHomeInternetProvider, DoubleCheck.lazy(storiesApiProvider), screenCheckAddressProvider);
  }

  /**
   * Static entry point that is equivalent to the constructor; it resolves nothing itself.
   */
  public static ScreenTariffCurrentNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffs> screenTariffsProvider,
      Provider<ScreenTariffConfigChange> screenConfigChangeProvider,
      Provider<ScreenTariffConfigB2bChangeConfirmation> screenConfigB2bChangeConfirmationProvider,
      Provider<ScreenTariffConfigRequested> screenConfigRequestedProvider,
      Provider<ScreenTariffChangeCurrentPreConstructor> screenPreConstructorProvider,
      Provider<ScreenTariffHomeInternet> screenHomeInternetProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddressProvider) {
    return new ScreenTariffCurrentNavigationImpl_Factory(providerProvider, screenTariffsProvider, screenConfigChangeProvider, screenConfigB2bChangeConfirmationProvider, screenConfigRequestedProvider, screenPreConstructorProvider, screenHomeInternetProvider, storiesApiProvider, screenCheckAddressProvider);
  }

  /**
   * Builds the navigation from an already resolved dependency provider and a ready Lazy, for
   * callers that already hold these values and do not go through get.
   */
  public static ScreenTariffCurrentNavigationImpl newInstance(
      TariffsDependencyProvider provider, Provider<ScreenTariffs> screenTariffs,
      Provider<ScreenTariffConfigChange> screenConfigChange,
      Provider<ScreenTariffConfigB2bChangeConfirmation> screenConfigB2bChangeConfirmation,
      Provider<ScreenTariffConfigRequested> screenConfigRequested,
      Provider<ScreenTariffChangeCurrentPreConstructor> screenPreConstructor,
      Provider<ScreenTariffHomeInternet> screenHomeInternet,
      Lazy<FeatureStoriesPresentationApi> storiesApi,
      Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddress) {
    return new ScreenTariffCurrentNavigationImpl(provider, screenTariffs, screenConfigChange, screenConfigB2bChangeConfirmation, screenConfigRequested, screenPreConstructor, screenHomeInternet, storiesApi, screenCheckAddress);
  }
}
