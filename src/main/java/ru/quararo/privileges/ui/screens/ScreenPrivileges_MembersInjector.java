/*
 * Fills the injectable fields of ScreenPrivileges from Providers. injectMembers takes one value
 * from each provider: the status bar color provider is set first through ScreenFeature's injector,
 * then the seven fields declared by ScreenPrivileges. The static inject methods assign the
 * protected fields directly, which is possible because this class is in the same package.
 */
package ru.quararo.privileges.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.privileges.logic.actions.ActionPrivilegesVipBuy;
import ru.quararo.privileges.logic.loaders.LoaderPrivileges;
import ru.quararo.privileges.logic.selectors.SelectorPrivileges;
import ru.quararo.privileges.storage.images.adapters.ImagesPrivileges;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Holds one Provider per injected field; the status bar provider belongs to the base screen rather
 * than ScreenPrivileges.
 */
public final class ScreenPrivileges_MembersInjector implements MembersInjector<ScreenPrivileges> {
  private final Provider<LoaderPrivileges> loaderProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<SelectorPrivileges> selectorPrivilegesProvider;

  private final Provider<ImagesPrivileges> imagesPrivilegesProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<ActionPrivilegesVipBuy> actionPrivilegesVipBuyProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  /**
   * The parameter order differs from the field order: the status bar provider comes first, then
   * the screen's own fields in declaration order.
   */
  public ScreenPrivileges_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderPrivileges> loaderProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<SelectorPrivileges> selectorPrivilegesProvider,
      Provider<ImagesPrivileges> imagesPrivilegesProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<ActionPrivilegesVipBuy> actionPrivilegesVipBuyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.trackerProvider = trackerProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.selectorPrivilegesProvider = selectorPrivilegesProvider;
    this.imagesPrivilegesProvider = imagesPrivilegesProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.actionPrivilegesVipBuyProvider = actionPrivilegesVipBuyProvider;
  }

  /**
   * Factory with the same parameter order as the constructor, returning the new injector as a
   * MembersInjector.
   */
  public static MembersInjector<ScreenPrivileges> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderPrivileges> loaderProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<SelectorPrivileges> selectorPrivilegesProvider,
      Provider<ImagesPrivileges> imagesPrivilegesProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<ActionPrivilegesVipBuy> actionPrivilegesVipBuyProvider) {
    return new ScreenPrivileges_MembersInjector(statusBarColorProvider, loaderProvider, trackerProvider, topUpApiProvider, selectorPrivilegesProvider, imagesPrivilegesProvider, spStorageApiProvider, actionPrivilegesVipBuyProvider);
  }

  @Override
  public void injectMembers(ScreenPrivileges instance) {
    // get is called on every injectMembers call, so each instance receives whatever its provider
    // yields at that moment.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectTopUpApi(instance, topUpApiProvider.get());
    injectSelectorPrivileges(instance, selectorPrivilegesProvider.get());
    injectImagesPrivileges(instance, imagesPrivilegesProvider.get());
    injectSpStorageApi(instance, spStorageApiProvider.get());
    injectActionPrivilegesVipBuy(instance, actionPrivilegesVipBuyProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called alone, without building the whole
   * injector.
   */
  public static void injectLoader(ScreenPrivileges instance, LoaderPrivileges loader) {
    instance.loader = loader;
  }

  public static void injectTracker(ScreenPrivileges instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectTopUpApi(ScreenPrivileges instance, TopUpApi topUpApi) {
    instance.topUpApi = topUpApi;
  }

  public static void injectSelectorPrivileges(ScreenPrivileges instance,
      SelectorPrivileges selectorPrivileges) {
    instance.selectorPrivileges = selectorPrivileges;
  }

  public static void injectImagesPrivileges(ScreenPrivileges instance,
      ImagesPrivileges imagesPrivileges) {
    instance.imagesPrivileges = imagesPrivileges;
  }

  public static void injectSpStorageApi(ScreenPrivileges instance, SpStorageApi spStorageApi) {
    instance.spStorageApi = spStorageApi;
  }

  public static void injectActionPrivilegesVipBuy(ScreenPrivileges instance,
      ActionPrivilegesVipBuy actionPrivilegesVipBuy) {
    instance.actionPrivilegesVipBuy = actionPrivilegesVipBuy;
  }
}
