/*
 * Dagger members injector that fills three fields of a ScreenPartnerGame from providers it keeps
 * from construction. On every injectMembers call it calls get() on each provider and passes the
 * first two values to the static methods of ScreenFeature_MembersInjector and
 * ScreenWebView_MembersInjector, which set the fields declared there. It then sets trackerApi
 * itself.
 */
package ru.quararo.gamecenter.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.components.ui.screens.common.ScreenWebView_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPartnerGame_MembersInjector implements MembersInjector<ScreenPartnerGame> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public ScreenPartnerGame_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<IntentsApi> intentsApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.intentsApiProvider = intentsApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  public static MembersInjector<ScreenPartnerGame> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<IntentsApi> intentsApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ScreenPartnerGame_MembersInjector(statusBarColorProvider, intentsApiProvider, trackerApiProvider);
  }

  @Override
  public void injectMembers(ScreenPartnerGame instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenWebView_MembersInjector.injectIntentsApi(instance, intentsApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  /**
   * Static so that a component can set the field without building this injector. It assigns the
   * field directly, so the field must be visible from this package.
   */
  public static void injectTrackerApi(ScreenPartnerGame instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
