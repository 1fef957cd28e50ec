/*
 * Fills the injectable fields of a ScreenDebugStories instance from four providers. The
 * constructor or create only stores the providers. injectMembers asks each provider for a value at
 * the moment it runs and assigns the values in a fixed order: first the status bar color provider,
 * through ScreenFeature's injector because that field belongs to the parent screen class, then the
 * tracker, the profile data API and the interactor. The static inject methods set one field
 * directly, so other code can set a field without going through providers.
 */
package ru.quararo.stories.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.logic.interactors.InteractorDebugStories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenDebugStories_MembersInjector implements MembersInjector<ScreenDebugStories> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<InteractorDebugStories> interactorProvider;

  /**
   * No provider is resolved here, so building the injector never creates a dependency. Only
   * injectMembers calls get(), and it does so on every call.
   */
  public ScreenDebugStories_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<InteractorDebugStories> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenDebugStories> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<InteractorDebugStories> interactorProvider) {
    return new ScreenDebugStories_MembersInjector(statusBarColorProvider, trackerProvider, profileDataApiProvider, interactorProvider);
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the screen's
   * interactor null. The screen's field must be reachable from this package for the assignment to
   * compile.
   */
  public static void injectInteractor(ScreenDebugStories instance,
      InteractorDebugStories interactor) {
    instance.interactor = interactor;
  }

  public static void injectProfileDataApi(ScreenDebugStories instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectTracker(ScreenDebugStories instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ScreenDebugStories instance) {
    // The inherited ScreenFeature field is set by ScreenFeature's own injector, which keeps the
    // parent's injection logic in one place. Every field is filled before injectMembers returns.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }
}
