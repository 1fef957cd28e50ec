/*
 * Fills the injected fields of ScreenNearestShops from six providers: the status bar color
 * provider through the parent class's injector, then the tracker, app config, location API and
 * both block dependency providers through static setters here. create and the constructor only
 * store the providers. Values are resolved when injectMembers runs, with one get per provider on
 * each call.
 */
package ru.quararo.shops.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.shops.di.ui.block.list.BlockShopsListDependencyProvider;
import ru.quararo.shops.di.ui.block.map.BlockShopsMapDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenNearestShops_MembersInjector implements MembersInjector<ScreenNearestShops> {
  /**
   * The only dependency whose field is not declared in ScreenNearestShops itself.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<LocationApi> locationApiProvider;

  private final Provider<BlockShopsMapDependencyProvider> blockShopsMapDependencyProvider;

  private final Provider<BlockShopsListDependencyProvider> blockShopsListDependencyProvider;

  /**
   * Providers are stored, not resolved, so constructing the injector creates none of the
   * dependencies.
   */
  public ScreenNearestShops_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<AppConfigProvider> appConfigProvider,
      Provider<LocationApi> locationApiProvider,
      Provider<BlockShopsMapDependencyProvider> blockShopsMapDependencyProvider,
      Provider<BlockShopsListDependencyProvider> blockShopsListDependencyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.locationApiProvider = locationApiProvider;
    this.blockShopsMapDependencyProvider = blockShopsMapDependencyProvider;
    this.blockShopsListDependencyProvider = blockShopsListDependencyProvider;
  }

  public static MembersInjector<ScreenNearestShops> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<AppConfigProvider> appConfigProvider,
      Provider<LocationApi> locationApiProvider,
      Provider<BlockShopsMapDependencyProvider> blockShopsMapDependencyProvider,
      Provider<BlockShopsListDependencyProvider> blockShopsListDependencyProvider) {
    // Static factory taking the same parameters, in the same order, as the constructor.
    return new ScreenNearestShops_MembersInjector(statusBarColorProvider, trackerProvider, appConfigProvider, locationApiProvider, blockShopsMapDependencyProvider, blockShopsListDependencyProvider);
  }

  @Override
  public void injectMembers(ScreenNearestShops instance) {
    // The parent's field is set before this class's own fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Each get happens at injection time, so the screen keeps whatever the providers return at
    // that moment.
    injectTracker(instance, trackerProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectLocationApi(instance, locationApiProvider.get());
    injectBlockShopsMapDependencyProvider(instance, blockShopsMapDependencyProvider.get());
    // Both block dependency providers are set last; createTabs passes them into the blocks it
    // constructs.
    injectBlockShopsListDependencyProvider(instance, blockShopsListDependencyProvider.get());
  }

  /**
   * These static setters write protected fields directly, so this class must stay in
   * ru.quararo.shops.ui.screens.
   */
  public static void injectTracker(ScreenNearestShops instance, FeatureTrackerDataApi tracker) {
    // Overwrites any earlier value, so calling injectMembers again replaces every field with fresh
    // provider results.
    instance.tracker = tracker;
  }

  public static void injectAppConfigProvider(ScreenNearestShops instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectLocationApi(ScreenNearestShops instance, LocationApi locationApi) {
    instance.locationApi = locationApi;
  }

  public static void injectBlockShopsMapDependencyProvider(ScreenNearestShops instance,
      BlockShopsMapDependencyProvider blockShopsMapDependencyProvider) {
    instance.blockShopsMapDependencyProvider = blockShopsMapDependencyProvider;
  }

  public static void injectBlockShopsListDependencyProvider(ScreenNearestShops instance,
      BlockShopsListDependencyProvider blockShopsListDependencyProvider) {
    // Each setter is public and static, so one field can be set without building the whole
    // injector.
    instance.blockShopsListDependencyProvider = blockShopsListDependencyProvider;
  }
}
