/*
 * Fills ScreenTariffCurrent's injected fields for Dagger from one Provider per dependency. create
 * or the constructor only stores the providers; injectMembers sets the inherited fields first
 * through the ScreenFeature and ScreenTariff injectors, then this screen's own. The two loaders
 * are wrapped with DoubleCheck.lazy, so each is built on its first get() and then reused, while
 * every other dependency is pulled from its provider right at injection time. The static inject
 * methods assign one field each and are also usable on their own.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck;
import ru.quararo.tariffs.logic.loaders.LoaderTariffCurrent;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Holds providers only; no dependency is created until injectMembers runs.
 */
public final class ScreenTariffCurrent_MembersInjector implements MembersInjector<ScreenTariffCurrent> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider;

  private final Provider<LoaderTariffCurrent> loaderTariffCurrentProvider;

  private final Provider<BlockTariffNextChargeDependencyProvider> blockTariffNextChargeDependencyProvider;

  private final Provider<LoaderTariffChangeCheck> loaderTariffChangeCheckLazyProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<BannerApi> bannerApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  /**
   * Stores each provider as given without calling get(), so building the injector triggers no
   * object creation.
   */
  public ScreenTariffCurrent_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider,
      Provider<LoaderTariffCurrent> loaderTariffCurrentProvider,
      Provider<BlockTariffNextChargeDependencyProvider> blockTariffNextChargeDependencyProvider,
      Provider<LoaderTariffChangeCheck> loaderTariffChangeCheckLazyProvider,
      Provider<AlertsApi> alertsApiProvider, Provider<BannerApi> bannerApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.blockTariffDependencyProvider = blockTariffDependencyProvider;
    this.loaderTariffCurrentProvider = loaderTariffCurrentProvider;
    this.blockTariffNextChargeDependencyProvider = blockTariffNextChargeDependencyProvider;
    this.loaderTariffChangeCheckLazyProvider = loaderTariffChangeCheckLazyProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.bannerApiProvider = bannerApiProvider;
    this.storiesApiProvider = storiesApiProvider;
  }

  /**
   * Static factory matching the constructor's parameter order; the screen's component uses this to
   * obtain the injector.
   */
  public static MembersInjector<ScreenTariffCurrent> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider,
      Provider<LoaderTariffCurrent> loaderTariffCurrentProvider,
      Provider<BlockTariffNextChargeDependencyProvider> blockTariffNextChargeDependencyProvider,
      Provider<LoaderTariffChangeCheck> loaderTariffChangeCheckLazyProvider,
      Provider<AlertsApi> alertsApiProvider, Provider<BannerApi> bannerApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new ScreenTariffCurrent_MembersInjector(statusBarColorProvider, imagesApiProvider, trackerApiProvider, blockTariffDependencyProvider, loaderTariffCurrentProvider, blockTariffNextChargeDependencyProvider, loaderTariffChangeCheckLazyProvider, alertsApiProvider, bannerApiProvider, storiesApiProvider);
  }

  /**
   * Writes the protected field directly, which works because this class shares the screen's
   * package.
   */
  public static void injectAlertsApi(ScreenTariffCurrent instance, AlertsApi alertsApi) {
    instance.alertsApi = alertsApi;
  }

  public static void injectBannerApi(ScreenTariffCurrent instance, BannerApi bannerApi) {
    instance.bannerApi = bannerApi;
  }

  public static void injectBlockTariffNextChargeDependencyProvider(
      ScreenTariffCurrent instance,
      BlockTariffNextChargeDependencyProvider blockTariffNextChargeDependencyProvider) {
    instance.blockTariffNextChargeDependencyProvider = blockTariffNextChargeDependencyProvider;
  }

  /**
   * Takes the Lazy itself, not the loader, so the screen decides when the loader is actually
   * built.
   */
  public static void injectLoaderTariffChangeCheckLazy(ScreenTariffCurrent instance,
      Lazy<LoaderTariffChangeCheck> loaderTariffChangeCheckLazy) {
    instance.loaderTariffChangeCheckLazy = loaderTariffChangeCheckLazy;
  }

  public static void injectLoaderTariffCurrent(ScreenTariffCurrent instance,
      Lazy<LoaderTariffCurrent> loaderTariffCurrent) {
    instance.loaderTariffCurrent = loaderTariffCurrent;
  }

  public static void injectStoriesApi(ScreenTariffCurrent instance,
      FeatureStoriesPresentationApi storiesApi) {
    instance.storiesApi = storiesApi;
  }

  /**
   * Each call injects a fresh set of values into the given instance; inherited fields are filled
   * before the screen's own.
   */
  @Override
  public void injectMembers(ScreenTariffCurrent instance) {
    // Status bar provider goes through the ScreenFeature injector since that field lives higher in
    // the hierarchy.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenTariff_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    ScreenTariff_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    ScreenTariff_MembersInjector.injectBlockTariffDependencyProvider(instance, blockTariffDependencyProvider.get());
    // DoubleCheck.lazy makes a new memoizing Lazy per injection, so within one screen createLoader
    // always sees the same loader.
    injectLoaderTariffCurrent(instance, DoubleCheck.lazy(loaderTariffCurrentProvider));
    // Called immediately, unlike the loaders, so this provider's object exists as soon as
    // injection finishes.
    injectBlockTariffNextChargeDependencyProvider(instance, blockTariffNextChargeDependencyProvider.get());
    // Same memoizing wrapper, which is why repeated pre-constructor clicks reuse a single
    // change-check loader.
    injectLoaderTariffChangeCheckLazy(instance, DoubleCheck.lazy(loaderTariffChangeCheckLazyProvider));
    injectAlertsApi(instance, alertsApiProvider.get());
    injectBannerApi(instance, bannerApiProvider.get());
    injectStoriesApi(instance, storiesApiProvider.get());
  }
}
