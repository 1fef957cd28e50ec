/*
 * Dagger Factory that builds ScreenTariffDetailNavigationImpl from eight Providers. The
 * constructor and create only store them. Each get call resolves the TariffsDependencyProvider at
 * once, passes the six screen Providers through unchanged, and wraps the stories Provider with
 * DoubleCheck.lazy so that the stories API is looked up only on first use. The static newInstance
 * is the one call site of the navigation's constructor, so its argument order must keep matching
 * that constructor's parameters.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview;
import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;

public final class ScreenTariffDetailNavigationImpl_Factory implements Factory<ScreenTariffDetailNavigationImpl> {
  /**
   * The only dependency resolved immediately in get; the navigation keeps this resolved value
   * because its error routes use it later.
   */
  private final Provider<TariffsDependencyProvider> providerProvider;

  private final Provider<ScreenTariffControfferPreview> screenContrOfferPreviewProvider;

  private final Provider<ScreenTariffChangeDetails> screenChangeDetailsProvider;

  private final Provider<ScreenTariffChangeDetailsPreConstructor> screenChangeDetailsPreConstructorProvider;

  private final Provider<ScreenTariffConvergentForm> screenConvergentFormProvider;

  private final Provider<ScreenTariffHomeInternet> screenHomeInternetProvider;

  /**
   * Stored as a plain Provider and converted into the Lazy that the navigation's constructor
   * expects on each get call.
   */
  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddressProvider;

  /**
   * Only stores the Providers; nothing is resolved until get is called.
   */
  public ScreenTariffDetailNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffControfferPreview> screenContrOfferPreviewProvider,
      Provider<ScreenTariffChangeDetails> screenChangeDetailsProvider,
      Provider<ScreenTariffChangeDetailsPreConstructor> screenChangeDetailsPreConstructorProvider,
      Provider<ScreenTariffConvergentForm> screenConvergentFormProvider,
      Provider<ScreenTariffHomeInternet> screenHomeInternetProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddressProvider) {
    this.providerProvider = providerProvider;
    this.screenContrOfferPreviewProvider = screenContrOfferPreviewProvider;
    this.screenChangeDetailsProvider = screenChangeDetailsProvider;
    this.screenChangeDetailsPreConstructorProvider = screenChangeDetailsPreConstructorProvider;
    this.screenConvergentFormProvider = screenConvergentFormProvider;
    this.screenHomeInternetProvider = screenHomeInternetProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.screenCheckAddressProvider = screenCheckAddressProvider;
  }

  @Override
  public ScreenTariffDetailNavigationImpl get() {
    // The order is dependency provider, the four detail routes, home internet, the lazy stories
    // API, then check address, matching the constructor's parameter list.
    return newInstance(providerProvider.get(), screenContrOfferPreviewProvider, screenChangeDetailsProvider, screenChangeDetailsPreConstructorProvider, screenConvergentFormProvider, screenHomeInternetProvider, DoubleCheck.lazy(storiesApiProvider), screenCheckAddressProvider);
  }

  /**
   * Static entry point that is equivalent to the constructor and resolves nothing itself.
   */
  public static ScreenTariffDetailNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffControfferPreview> screenContrOfferPreviewProvider,
      Provider<ScreenTariffChangeDetails> screenChangeDetailsProvider,
      Provider<ScreenTariffChangeDetailsPreConstructor> screenChangeDetailsPreConstructorProvider,
      Provider<ScreenTariffConvergentForm> screenConvergentFormProvider,
      Provider<ScreenTariffHomeInternet> screenHomeInternetProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddressProvider) {
    return new ScreenTariffDetailNavigationImpl_Factory(providerProvider, screenContrOfferPreviewProvider, screenChangeDetailsProvider, screenChangeDetailsPreConstructorProvider, screenConvergentFormProvider, screenHomeInternetProvider, storiesApiProvider, screenCheckAddressProvider);
  }

  /**
   * Builds the navigation from an already resolved dependency provider and a ready Lazy, for
   * callers that do not go through get.
   */
  public static ScreenTariffDetailNavigationImpl newInstance(TariffsDependencyProvider provider,
      Provider<ScreenTariffControfferPreview> screenContrOfferPreview,
      Provider<ScreenTariffChangeDetails> screenChangeDetails,
      Provider<ScreenTariffChangeDetailsPreConstructor> screenChangeDetailsPreConstructor,
      Provider<ScreenTariffConvergentForm> screenConvergentForm,
      Provider<ScreenTariffHomeInternet> screenHomeInternet,
      Lazy<FeatureStoriesPresentationApi> storiesApi,
      Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddress) {
    return new ScreenTariffDetailNavigationImpl(provider, screenContrOfferPreview, screenChangeDetails, screenChangeDetailsPreConstructor, screenConvergentForm, screenHomeInternet, storiesApi, screenCheckAddress);
  }
}
