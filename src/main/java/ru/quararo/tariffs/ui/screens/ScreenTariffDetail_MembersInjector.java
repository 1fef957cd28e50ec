/*
 * Fills the dependency fields of a ScreenTariffDetail from nine providers that are handed to the
 * constructor or to create. injectMembers first sets the field declared by ScreenFeature through
 * ScreenFeature_MembersInjector and three fields through ScreenTariff_MembersInjector, then sets
 * this screen's own five fields with the static inject methods. Three of those fields get a
 * resolved instance. The two loaders and the price action get a provider or a Lazy wrapper
 * instead, so the screen can obtain them only when it needs them. Each injectMembers call asks the
 * eager providers for values again, so one injector can fill any number of screens.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffPreConstructorChangePrice;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailed;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffDetail_MembersInjector implements MembersInjector<ScreenTariffDetail> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  /**
   * Held as a plain Provider; injectMembers wraps it into a fresh Lazy for each screen it fills.
   */
  private final Provider<LoaderTariffChangeCheck> loaderChangeCheckLazyProvider;

  private final Provider<LoaderTariffDetailed> loaderTariffDetailedProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<ActionTariffPreConstructorChangePrice> actionPriceChangeProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs, so building the
   * injector builds no dependency.
   */
  public ScreenTariffDetail_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<LoaderTariffChangeCheck> loaderChangeCheckLazyProvider,
      Provider<LoaderTariffDetailed> loaderTariffDetailedProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ActionTariffPreConstructorChangePrice> actionPriceChangeProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.blockTariffDependencyProvider = blockTariffDependencyProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.loaderChangeCheckLazyProvider = loaderChangeCheckLazyProvider;
    this.loaderTariffDetailedProvider = loaderTariffDetailedProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.actionPriceChangeProvider = actionPriceChangeProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; a swapped pair of same-typed
   * arguments would not compile, but arguments must still follow this order.
   */
  public static MembersInjector<ScreenTariffDetail> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<LoaderTariffChangeCheck> loaderChangeCheckLazyProvider,
      Provider<LoaderTariffDetailed> loaderTariffDetailedProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ActionTariffPreConstructorChangePrice> actionPriceChangeProvider) {
    return new ScreenTariffDetail_MembersInjector(statusBarColorProvider, imagesApiProvider, trackerApiProvider, blockTariffDependencyProvider, topUpApiProvider, loaderChangeCheckLazyProvider, loaderTariffDetailedProvider, profileDataApiProvider, actionPriceChangeProvider);
  }

  /**
   * The static inject methods assign straight to the screen's fields, so those fields must stay
   * non-private and visible from this package.
   */
  public static void injectActionPriceChangeProvider(ScreenTariffDetail instance,
      Provider<ActionTariffPreConstructorChangePrice> actionPriceChangeProvider) {
    instance.actionPriceChangeProvider = actionPriceChangeProvider;
  }

  public static void injectLoaderChangeCheckLazy(ScreenTariffDetail instance,
      Lazy<LoaderTariffChangeCheck> loaderChangeCheckLazy) {
    instance.loaderChangeCheckLazy = loaderChangeCheckLazy;
  }

  public static void injectLoaderTariffDetailedProvider(ScreenTariffDetail instance,
      Provider<LoaderTariffDetailed> loaderTariffDetailedProvider) {
    instance.loaderTariffDetailedProvider = loaderTariffDetailedProvider;
  }

  public static void injectProfileDataApi(ScreenTariffDetail instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectTopUpApi(ScreenTariffDetail instance, TopUpApi topUpApi) {
    instance.topUpApi = topUpApi;
  }

  /**
   * Fields are set from the top of the class chain down (ScreenFeature, then ScreenTariff, then
   * this screen), following the same order as the calls below.
   */
  @Override
  public void injectMembers(ScreenTariffDetail instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenTariff_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    ScreenTariff_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    ScreenTariff_MembersInjector.injectBlockTariffDependencyProvider(instance, blockTariffDependencyProvider.get());
    injectTopUpApi(instance, topUpApiProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider once on its first get and caches the
    // result, so the change-check loader is built only when first used and is then reused by that
    // screen.
    injectLoaderChangeCheckLazy(instance, DoubleCheck.lazy(loaderChangeCheckLazyProvider));
    // The provider itself is stored, so the screen decides when, and how often, it asks for a
    // detailed-tariff loader.
    injectLoaderTariffDetailedProvider(instance, loaderTariffDetailedProvider);
    injectProfileDataApi(instance, profileDataApiProvider.get());
    // Also stored as a provider rather than an instance, for the same deferred creation as the
    // detailed loader.
    injectActionPriceChangeProvider(instance, actionPriceChangeProvider);
  }
}
