/*
 * Dagger members injector that keeps the ScreenDebugTrackerMain provider and writes it into the
 * screenMain field of a FeatureTrackerPresentationApiImpl, with injectMembers delegating to the
 * static injectScreenMain.
 */
package ru.quararo.tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerMain;

public final class FeatureTrackerPresentationApiImpl_MembersInjector implements MembersInjector<FeatureTrackerPresentationApiImpl> {
  private final Provider<ScreenDebugTrackerMain> screenMainProvider;

  public FeatureTrackerPresentationApiImpl_MembersInjector(
      Provider<ScreenDebugTrackerMain> screenMainProvider) {
    this.screenMainProvider = screenMainProvider;
  }

  public static MembersInjector<FeatureTrackerPresentationApiImpl> create(
      Provider<ScreenDebugTrackerMain> screenMainProvider) {
    return new FeatureTrackerPresentationApiImpl_MembersInjector(screenMainProvider);
  }

  @Override
  public void injectMembers(FeatureTrackerPresentationApiImpl instance) {
    injectScreenMain(instance, screenMainProvider);
  }

  public static void injectScreenMain(FeatureTrackerPresentationApiImpl instance,
      Provider<ScreenDebugTrackerMain> screenMain) {
    // Assigns the field directly, which the shared package allows despite its protected access;
    // the provider itself is stored, not an instance taken from it.
    instance.screenMain = screenMain;
  }
}
