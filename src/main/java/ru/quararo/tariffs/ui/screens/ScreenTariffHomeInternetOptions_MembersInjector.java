/*
 * Fills the injectable fields of a ScreenTariffHomeInternetOptions screen from five javax.inject
 * Providers kept since construction. injectMembers sets the status bar color provider first,
 * through the base ScreenFeature injector, and then the loader, image API, tracker and modal tile
 * dependency provider through the static inject methods. The loader, tracker and status bar color
 * provider are resolved during injection. The image API and modal tile dependency provider are
 * handed over as Dagger Lazy handles, so their providers are not called until the screen asks for
 * them.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetOptions;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffHomeInternetOptions_MembersInjector implements MembersInjector<ScreenTariffHomeInternetOptions> {
     private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
     private final Provider<LoaderTariffHomeInternetOptions> loaderProvider;
     private final Provider<ImagesApi> imagesApiProvider;
     private final Provider<FeatureTrackerDataApi> trackerProvider;
     private final Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider;

     public ScreenTariffHomeInternetOptions_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderTariffHomeInternetOptions> loaderProvider, Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
          this.statusBarColorProvider = statusBarColorProvider;
          this.loaderProvider = loaderProvider;
          this.imagesApiProvider = imagesApiProvider;
          this.trackerProvider = trackerProvider;
          this.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProvider;
     }

     /**
      * Static factory that only forwards to the constructor, taking the providers in the same
      * order.
      */
     public static MembersInjector<ScreenTariffHomeInternetOptions> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderTariffHomeInternetOptions> loaderProvider, Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
          return new ScreenTariffHomeInternetOptions_MembersInjector(statusBarColorProvider, loaderProvider, imagesApiProvider, trackerProvider, modalTariffOptionTileDependencyProvider);
     }

     /**
      * Assigns the Lazy handle as given, so the screen field and the handle share one cache.
      */
     public static void injectImagesApi(ScreenTariffHomeInternetOptions screenTariffHomeInternetOptions, Lazy<ImagesApi> imagesApi) {
          screenTariffHomeInternetOptions.imagesApi = imagesApi;
     }

     public static void injectLoader(ScreenTariffHomeInternetOptions screenTariffHomeInternetOptions, LoaderTariffHomeInternetOptions loader) {
          screenTariffHomeInternetOptions.loader = loader;
     }

     public static void injectModalTariffOptionTileDependencyProvider(ScreenTariffHomeInternetOptions screenTariffHomeInternetOptions, Lazy<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
          screenTariffHomeInternetOptions.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProvider;
     }

     public static void injectTracker(ScreenTariffHomeInternetOptions screenTariffHomeInternetOptions, FeatureTrackerDataApi tracker) {
          screenTariffHomeInternetOptions.tracker = tracker;
     }

     @Override
     public void injectMembers(ScreenTariffHomeInternetOptions screenTariffHomeInternetOptions) {
          // The status bar color field belongs to the ScreenFeature base class, so its own
          // injector sets it, and it is filled before any field of this subclass.
          ScreenFeature_MembersInjector.injectStatusBarColorProvider(screenTariffHomeInternetOptions, this.statusBarColorProvider.get());
          injectLoader(screenTariffHomeInternetOptions, this.loaderProvider.get());
          // DoubleCheck.lazy calls imagesApiProvider on the first get() and returns that same
          // instance on every later get(). Each injectMembers call builds a new Lazy, so each
          // screen keeps its own cached value.
          injectImagesApi(screenTariffHomeInternetOptions, DoubleCheck.lazy(this.imagesApiProvider));
          injectTracker(screenTariffHomeInternetOptions, this.trackerProvider.get());
          // Same deferral as the image API: nothing is resolved for the modal tile dependency
          // provider until the screen calls get() on it.
          injectModalTariffOptionTileDependencyProvider(screenTariffHomeInternetOptions, DoubleCheck.lazy(this.modalTariffOptionTileDependencyProvider));
     }
}
