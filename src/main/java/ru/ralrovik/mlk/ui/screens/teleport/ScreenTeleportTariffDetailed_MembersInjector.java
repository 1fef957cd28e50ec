/*
 * Fills the four injected fields of ScreenTeleportTariffDetailed from the providers held by this
 * injector. injectMembers wraps the action and loader providers in DoubleCheck.lazy, so neither is
 * created during injection; the screen gets a Lazy that caches its first get. The two feature APIs
 * are fetched from their providers at once. The static inject methods each assign one protected
 * field directly, which needs the same package as the screen, and they can be used without an
 * instance of this class.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportSelectTariffId;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;

public final class ScreenTeleportTariffDetailed_MembersInjector implements MembersInjector<ScreenTeleportTariffDetailed> {
  private final Provider<ActionTeleportSelectTariffId> actionTeleportSelectTariffIdProvider;

  private final Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider;

  private final Provider<FeatureTariffsPresentationApi> tariffApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public ScreenTeleportTariffDetailed_MembersInjector(
      Provider<ActionTeleportSelectTariffId> actionTeleportSelectTariffIdProvider,
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider,
      Provider<FeatureTariffsPresentationApi> tariffApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.actionTeleportSelectTariffIdProvider = actionTeleportSelectTariffIdProvider;
    this.loaderTeleportProcessStateProvider = loaderTeleportProcessStateProvider;
    this.tariffApiProvider = tariffApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  /**
   * Equivalent to calling the constructor with the same four providers in the same order.
   */
  public static MembersInjector<ScreenTeleportTariffDetailed> create(
      Provider<ActionTeleportSelectTariffId> actionTeleportSelectTariffIdProvider,
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider,
      Provider<FeatureTariffsPresentationApi> tariffApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ScreenTeleportTariffDetailed_MembersInjector(actionTeleportSelectTariffIdProvider, loaderTeleportProcessStateProvider, tariffApiProvider, trackerApiProvider);
  }

  /**
   * Plain assignment with no null check; whatever Lazy is passed becomes the field.
   */
  public static void injectActionTeleportSelectTariffId(ScreenTeleportTariffDetailed instance,
      Lazy<ActionTeleportSelectTariffId> actionTeleportSelectTariffId) {
    instance.actionTeleportSelectTariffId = actionTeleportSelectTariffId;
  }

  public static void injectLoaderTeleportProcessState(ScreenTeleportTariffDetailed instance,
      Lazy<LoaderTeleportProcessState> loaderTeleportProcessState) {
    instance.loaderTeleportProcessState = loaderTeleportProcessState;
  }

  public static void injectTariffApi(ScreenTeleportTariffDetailed instance,
      FeatureTariffsPresentationApi tariffApi) {
    instance.tariffApi = tariffApi;
  }

  public static void injectTrackerApi(ScreenTeleportTariffDetailed instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  @Override
  public void injectMembers(ScreenTeleportTariffDetailed instance) {
    // Wraps the provider in a caching Lazy, so repeated get calls on this field return one
    // instance.
    injectActionTeleportSelectTariffId(instance, DoubleCheck.lazy(actionTeleportSelectTariffIdProvider));
    injectLoaderTeleportProcessState(instance, DoubleCheck.lazy(loaderTeleportProcessStateProvider));
    // get runs here, during injection. If it throws, the two Lazy fields above are already set and
    // trackerApi is not.
    injectTariffApi(instance, tariffApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
  }
}
