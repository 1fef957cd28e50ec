/*
 * Dagger member injector for the abstract form step, kept generic over the navigation type and the
 * data container. injectMembers sets the status bar provider, then the lazy interactor, then the
 * app config and the tracker, going from the base class down. The static injectAppConfigProvider
 * and injectTracker setters are also called by the registration screen's injector, so both
 * injectors fill these fields the same way. Only the interactor is wrapped in a Lazy; every other
 * dependency is obtained with get() during injection.
 */
package ru.quararo.personalData.ui.screens;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public final class ScreenPersonalDataInputStepForm_MembersInjector<T extends BaseNavigationScreen.BaseScreenNavigation, DataContainer> implements MembersInjector<ScreenPersonalDataInputStepForm<T, DataContainer>> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<InteractorPersonalDataInput> interactorProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenPersonalDataInputStepForm_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorPersonalDataInput> interactorProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.interactorProvider = interactorProvider;
    this.appConfigProvider = appConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Generic static factory; the type parameters are only inferred at the call site and have no
   * effect at runtime.
   */
  public static <T extends BaseNavigationScreen.BaseScreenNavigation, DataContainer> MembersInjector<ScreenPersonalDataInputStepForm<T, DataContainer>> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorPersonalDataInput> interactorProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenPersonalDataInputStepForm_MembersInjector<T, DataContainer>(statusBarColorProvider, interactorProvider, appConfigProvider, trackerProvider);
  }

  /**
   * Assigns the field directly, with no null check, so subclass injectors can reuse it.
   */
  public static <T extends BaseNavigationScreen.BaseScreenNavigation, DataContainer> void injectAppConfigProvider(
      ScreenPersonalDataInputStepForm<T, DataContainer> instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static <T extends BaseNavigationScreen.BaseScreenNavigation, DataContainer> void injectTracker(
      ScreenPersonalDataInputStepForm<T, DataContainer> instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(
      ScreenPersonalDataInputStepForm<T, DataContainer> instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // The inherited interactor field gets a new DoubleCheck wrapper per injected instance, so each
    // screen caches its own interactor.
    ScreenPersonalDataInputStep_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorProvider));
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
