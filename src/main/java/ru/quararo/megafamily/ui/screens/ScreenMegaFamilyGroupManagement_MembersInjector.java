/*
 * Implements Dagger's MembersInjector for the group management screen: it keeps one Provider per
 * injectable field, and injectMembers calls get() on each one and writes the value into the
 * instance. Base-class fields are filled through the ScreenFeature and ScreenMegaFamilyBase
 * injectors' static methods before this screen's own four fields. StatusBarColorProviderApi
 * appears twice because ScreenFeature's injector and this class each set a status bar provider, so
 * two separate providers are kept and each is read once. The static inject methods assign the
 * protected fields directly, and Java allows this because the class is in the screen's package.
 */
package ru.quararo.megafamily.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyGroupDelete;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenMegaFamilyGroupManagement_MembersInjector implements MembersInjector<ScreenMegaFamilyGroupManagement> {
  // Supplies the value for ScreenFeature's status bar field, not this screen's own field, which
  // comes from statusBarColorProvider2.
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<SimOrderApi> simOrderApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderMegaFamilyGroupInfo> loaderProvider;

  private final Provider<LoaderMegaFamilyDevicesInfo> loaderDevicesInfoProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProvider2;

  private final Provider<ActionMegaFamilyGroupDelete> actionGroupDeleteProvider;

  // The argument order is base-class dependencies first and then this screen's fields, and create
  // forwards them in the same order.
  public ScreenMegaFamilyGroupManagement_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderProvider,
      Provider<LoaderMegaFamilyDevicesInfo> loaderDevicesInfoProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProvider2,
      Provider<ActionMegaFamilyGroupDelete> actionGroupDeleteProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.simOrderApiProvider = simOrderApiProvider;
    this.trackerProvider = trackerProvider;
    this.loaderProvider = loaderProvider;
    this.loaderDevicesInfoProvider = loaderDevicesInfoProvider;
    this.statusBarColorProvider2 = statusBarColorProvider2;
    this.actionGroupDeleteProvider = actionGroupDeleteProvider;
  }

  // Both StatusBarColorProviderApi parameters have the same type, so swapping them would still
  // compile but would put each instance in the other field.
  public static MembersInjector<ScreenMegaFamilyGroupManagement> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderProvider,
      Provider<LoaderMegaFamilyDevicesInfo> loaderDevicesInfoProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProvider2,
      Provider<ActionMegaFamilyGroupDelete> actionGroupDeleteProvider) {
    return new ScreenMegaFamilyGroupManagement_MembersInjector(statusBarColorProvider, simOrderApiProvider, trackerProvider, loaderProvider, loaderDevicesInfoProvider, statusBarColorProvider2, actionGroupDeleteProvider);
  }

  // Base-class fields are set before this class's fields, and each provider's get() is called
  // exactly once per injection.
  @Override
  public void injectMembers(ScreenMegaFamilyGroupManagement instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, simOrderApiProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectLoaderDevicesInfo(instance, loaderDevicesInfoProvider.get());
    // Writes this screen's own statusBarColorProvider, which getStatusBarColor reads.
    injectStatusBarColorProvider(instance, statusBarColorProvider2.get());
    injectActionGroupDelete(instance, actionGroupDeleteProvider.get());
  }

  // The setters are static so any caller holding an instance can set a single field without
  // building the whole injector.
  public static void injectLoader(ScreenMegaFamilyGroupManagement instance,
      LoaderMegaFamilyGroupInfo loader) {
    instance.loader = loader;
  }

  public static void injectLoaderDevicesInfo(ScreenMegaFamilyGroupManagement instance,
      LoaderMegaFamilyDevicesInfo loaderDevicesInfo) {
    instance.loaderDevicesInfo = loaderDevicesInfo;
  }

  public static void injectStatusBarColorProvider(ScreenMegaFamilyGroupManagement instance,
      StatusBarColorProviderApi statusBarColorProvider) {
    instance.statusBarColorProvider = statusBarColorProvider;
  }

  public static void injectActionGroupDelete(ScreenMegaFamilyGroupManagement instance,
      ActionMegaFamilyGroupDelete actionGroupDelete) {
    instance.actionGroupDelete = actionGroupDelete;
  }
}
