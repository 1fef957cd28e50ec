/*
 * Fills the two injectable fields of ScreenTariffConfigChangeConfirmation, plus the status bar
 * colour provider declared on ScreenFeature. The tracker is resolved immediately, while the change
 * action is handed over as a memoizing Lazy, so it is built only when the screen first asks for
 * it.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigChange;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffConfigChangeConfirmation_MembersInjector implements MembersInjector<ScreenTariffConfigChangeConfirmation> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  /**
   * Held unresolved; injectMembers wraps it in a Lazy instead of calling get() directly.
   */
  private final Provider<ActionTariffConfigChange> actionTariffConfigChangeLazyProvider;

  public ScreenTariffConfigChangeConfirmation_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ActionTariffConfigChange> actionTariffConfigChangeLazyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.actionTariffConfigChangeLazyProvider = actionTariffConfigChangeLazyProvider;
  }

  public static MembersInjector<ScreenTariffConfigChangeConfirmation> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ActionTariffConfigChange> actionTariffConfigChangeLazyProvider) {
    return new ScreenTariffConfigChangeConfirmation_MembersInjector(statusBarColorProvider, trackerApiProvider, actionTariffConfigChangeLazyProvider);
  }

  /**
   * Callable on its own to set just this field.
   */
  public static void injectActionTariffConfigChangeLazy(
      ScreenTariffConfigChangeConfirmation instance,
      Lazy<ActionTariffConfigChange> actionTariffConfigChangeLazy) {
    instance.actionTariffConfigChangeLazy = actionTariffConfigChangeLazy;
  }

  public static void injectTrackerApi(ScreenTariffConfigChangeConfirmation instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  /**
   * Base-class injection runs first, then the two subclass fields; each call creates a new Lazy
   * for that screen.
   */
  @Override
  public void injectMembers(ScreenTariffConfigChangeConfirmation instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    // DoubleCheck.lazy makes the screen's first get() create the action and every later get()
    // return that same instance.
    injectActionTariffConfigChangeLazy(instance, DoubleCheck.lazy(actionTariffConfigChangeLazyProvider));
  }
}
