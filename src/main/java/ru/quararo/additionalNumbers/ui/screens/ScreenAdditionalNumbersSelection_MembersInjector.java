/*
 * Fills the three injectable fields of the number-selection screen. injectMembers takes one value
 * from each provider. It assigns the status-bar provider through the screen-feature injector
 * first, then the interactor and tracker that are declared on the screen. The static create and
 * inject methods let a component build this injector or repeat a single assignment on its own.
 */
package ru.quararo.additionalNumbers.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersSelection;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenAdditionalNumbersSelection_MembersInjector implements MembersInjector<ScreenAdditionalNumbersSelection> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<InteractorAdditionalNumbersSelection> interactorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenAdditionalNumbersSelection_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAdditionalNumbersSelection> interactorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenAdditionalNumbersSelection> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAdditionalNumbersSelection> interactorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenAdditionalNumbersSelection_MembersInjector(statusBarColorProvider, interactorProvider, trackerProvider);
  }

  /**
   * Each get() runs once per call, and inherited fields are filled before the screen's own fields.
   */
  @Override
  public void injectMembers(ScreenAdditionalNumbersSelection instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the screen's
   * package. Without it, the screen's listeners would hit a null interactor.
   */
  public static void injectInteractor(ScreenAdditionalNumbersSelection instance,
      InteractorAdditionalNumbersSelection interactor) {
    instance.interactor = interactor;
  }

  public static void injectTracker(ScreenAdditionalNumbersSelection instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
