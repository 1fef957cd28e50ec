/*
 * Fills the injectable fields of a ScreenTariffHomeInternet screen from four Providers.
 * injectMembers sets the base class's status bar color provider first, then the tracker, the
 * loader and the intents API. The loader is the only one wrapped in a Dagger Lazy, so it is
 * resolved when the screen first uses it; the others are resolved during injection.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternet;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffHomeInternet_MembersInjector implements MembersInjector<ScreenTariffHomeInternet> {
     private final Provider<IntentsApi> intentsApiProvider;
     /**
      * Holds a plain Provider despite its name; the Lazy wrapper is only created in injectMembers.
      */
     private final Provider<LoaderTariffHomeInternet> loaderTariffHomeInternetLazyProvider;
     private final Provider<FeatureTrackerDataApi> trackerApiProvider;
     private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

     /**
      * Takes its parameters in the order status bar, tracker, loader, intents, not the order the
      * fields are declared in. Callers of create must use this same order.
      */
     public ScreenTariffHomeInternet_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<LoaderTariffHomeInternet> loaderTariffHomeInternetLazyProvider, Provider<IntentsApi> intentsApiProvider) {
          this.statusBarColorProvider = statusBarColorProvider;
          this.trackerApiProvider = trackerApiProvider;
          this.loaderTariffHomeInternetLazyProvider = loaderTariffHomeInternetLazyProvider;
          this.intentsApiProvider = intentsApiProvider;
     }

     public static MembersInjector<ScreenTariffHomeInternet> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<LoaderTariffHomeInternet> loaderTariffHomeInternetLazyProvider, Provider<IntentsApi> intentsApiProvider) {
          return new ScreenTariffHomeInternet_MembersInjector(statusBarColorProvider, trackerApiProvider, loaderTariffHomeInternetLazyProvider, intentsApiProvider);
     }

     public static void injectIntentsApi(ScreenTariffHomeInternet screenTariffHomeInternet, IntentsApi intentsApi) {
          screenTariffHomeInternet.intentsApi = intentsApi;
     }

     /**
      * Stores the handle as is; the loader is resolved on its first get(), not here.
      */
     public static void injectLoaderTariffHomeInternetLazy(ScreenTariffHomeInternet screenTariffHomeInternet, Lazy<LoaderTariffHomeInternet> loaderTariffHomeInternetLazy) {
          screenTariffHomeInternet.loaderTariffHomeInternetLazy = loaderTariffHomeInternetLazy;
     }

     public static void injectTrackerApi(ScreenTariffHomeInternet screenTariffHomeInternet, FeatureTrackerDataApi trackerApi) {
          screenTariffHomeInternet.trackerApi = trackerApi;
     }

     @Override
     public void injectMembers(ScreenTariffHomeInternet screenTariffHomeInternet) {
          // Sets the field inherited from ScreenFeature before the subclass fields.
          ScreenFeature_MembersInjector.injectStatusBarColorProvider(screenTariffHomeInternet, this.statusBarColorProvider.get());
          injectTrackerApi(screenTariffHomeInternet, this.trackerApiProvider.get());
          // Each injection gets a new memoizing Lazy: the loader provider runs once, on the
          // screen's first get(), and later calls return that instance.
          injectLoaderTariffHomeInternetLazy(screenTariffHomeInternet, DoubleCheck.lazy(this.loaderTariffHomeInternetLazyProvider));
          injectIntentsApi(screenTariffHomeInternet, this.intentsApiProvider.get());
     }
}
