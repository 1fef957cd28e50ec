/*
 * Fills the dependency fields of a ScreenRoamingSavings that already exists. The five providers
 * are kept from construction, and each injectMembers call asks every provider for a value and
 * writes it into the screen. The status bar color goes through ScreenFeature_MembersInjector;
 * loader, images API, tracker and action go through the static helpers here. Those helpers can
 * also be called on their own to set a single field.
 */
package ru.quararo.roaming.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.roaming.logic.actions.ActionRoamingSavingsOption;
import ru.quararo.roaming.logic.loaders.LoaderRoamingSavings;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenRoamingSavings_MembersInjector implements MembersInjector<ScreenRoamingSavings> {
  /**
   * Held unresolved; get() runs only when injectMembers is called, so nothing is built while this
   * injector is being set up.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderRoamingSavings> loaderProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ActionRoamingSavingsOption> actionProvider;

  public ScreenRoamingSavings_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRoamingSavings> loaderProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ActionRoamingSavingsOption> actionProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
    this.actionProvider = actionProvider;
  }

  /**
   * Same as calling the constructor; it takes the providers in the same order.
   */
  public static MembersInjector<ScreenRoamingSavings> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRoamingSavings> loaderProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ActionRoamingSavingsOption> actionProvider) {
    return new ScreenRoamingSavings_MembersInjector(statusBarColorProvider, loaderProvider, imagesApiProvider, trackerProvider, actionProvider);
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the screen's action
   * null.
   */
  public static void injectAction(ScreenRoamingSavings instance,
      ActionRoamingSavingsOption action) {
    instance.action = action;
  }

  public static void injectImagesApi(ScreenRoamingSavings instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectLoader(ScreenRoamingSavings instance, LoaderRoamingSavings loader) {
    instance.loader = loader;
  }

  public static void injectTracker(ScreenRoamingSavings instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * Every call fetches each provider again, so injecting twice can give the screen different
   * objects unless a provider returns a shared one.
   */
  @Override
  public void injectMembers(ScreenRoamingSavings instance) {
    // Status bar color is set first, through the shared screen injector, before the four fields
    // that belong to this screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAction(instance, actionProvider.get());
  }
}
