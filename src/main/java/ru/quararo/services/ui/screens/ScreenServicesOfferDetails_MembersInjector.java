/*
 * A Dagger members injector for ScreenServicesOfferDetails, holding one provider for each injected
 * dependency. injectMembers fills the fields in order: the status-bar provider through the
 * ScreenFeature injector, the tracker and images API through the ScreenServiceInfoBase injector,
 * then this class's own three fields. Each dependency except the loader is resolved with get() at
 * injection time. The loader's provider is stored as is, so the screen can create its loader
 * later.
 */
package ru.quararo.services.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.loaders.LoaderServiceOfferDetails;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenServicesOfferDetails_MembersInjector implements MembersInjector<ScreenServicesOfferDetails> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<LoaderServiceOfferDetails> loaderDetailsProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  public ScreenServicesOfferDetails_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<LoaderServiceOfferDetails> loaderDetailsProvider,
      Provider<TopUpApi> topUpApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.loaderDetailsProvider = loaderDetailsProvider;
    this.topUpApiProvider = topUpApiProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking providers in the same order.
   */
  public static MembersInjector<ScreenServicesOfferDetails> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<LoaderServiceOfferDetails> loaderDetailsProvider,
      Provider<TopUpApi> topUpApiProvider) {
    return new ScreenServicesOfferDetails_MembersInjector(statusBarColorProvider, trackerProvider, imagesApiProvider, profileDataApiProvider, loaderDetailsProvider, topUpApiProvider);
  }

  @Override
  public void injectMembers(ScreenServicesOfferDetails instance) {
    // Base-class fields are injected before the subclass's own fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenServiceInfoBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    ScreenServiceInfoBase_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    // Passes the provider itself, not a resolved loader, to match the Provider-typed field.
    injectLoaderDetailsProvider(instance, loaderDetailsProvider);
    injectTopUpApi(instance, topUpApiProvider.get());
  }

  /**
   * Writes protected fields directly, which works because the injector sits in the screen's
   * package.
   */
  public static void injectLoaderDetailsProvider(ScreenServicesOfferDetails instance,
      Provider<LoaderServiceOfferDetails> loaderDetailsProvider) {
    instance.loaderDetailsProvider = loaderDetailsProvider;
  }

  public static void injectProfileDataApi(ScreenServicesOfferDetails instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectTopUpApi(ScreenServicesOfferDetails instance, TopUpApi topUpApi) {
    instance.topUpApi = topUpApi;
  }
}
