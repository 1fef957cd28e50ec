/*
 * Fills the injectable fields of a ScreenTariffConfigB2bChangeConfirmation from four providers
 * held since construction. injectMembers first sets the status bar colour provider declared on
 * ScreenFeature, then the screen's own fields. Each field receives a different form of its
 * dependency: the tracker as an instance resolved now, the change action wrapped in a Lazy, and
 * the search action as the raw Provider.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigChange;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigurationSearch;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffConfigB2bChangeConfirmation_MembersInjector implements MembersInjector<ScreenTariffConfigB2bChangeConfirmation> {
  /**
   * Each provider is kept unresolved here, so nothing is created until injectMembers runs for a
   * screen.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ActionTariffConfigChange> actionTariffConfigChangeLazyProvider;

  private final Provider<ActionTariffConfigurationSearch> searchProvider;

  public ScreenTariffConfigB2bChangeConfirmation_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ActionTariffConfigChange> actionTariffConfigChangeLazyProvider,
      Provider<ActionTariffConfigurationSearch> searchProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.actionTariffConfigChangeLazyProvider = actionTariffConfigChangeLazyProvider;
    this.searchProvider = searchProvider;
  }

  public static MembersInjector<ScreenTariffConfigB2bChangeConfirmation> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ActionTariffConfigChange> actionTariffConfigChangeLazyProvider,
      Provider<ActionTariffConfigurationSearch> searchProvider) {
    return new ScreenTariffConfigB2bChangeConfirmation_MembersInjector(statusBarColorProvider, trackerApiProvider, actionTariffConfigChangeLazyProvider, searchProvider);
  }

  /**
   * Also callable on its own to set this one field without a MembersInjector instance, for example
   * from a component that injects fields one by one.
   */
  public static void injectActionTariffConfigChangeLazy(
      ScreenTariffConfigB2bChangeConfirmation instance,
      Lazy<ActionTariffConfigChange> actionTariffConfigChangeLazy) {
    instance.actionTariffConfigChangeLazy = actionTariffConfigChangeLazy;
  }

  /**
   * Stores the Provider itself rather than a resolved action, so the screen asks for an
   * ActionTariffConfigurationSearch each time it calls get().
   */
  public static void injectSearchProvider(ScreenTariffConfigB2bChangeConfirmation instance,
      Provider<ActionTariffConfigurationSearch> searchProvider) {
    instance.searchProvider = searchProvider;
  }

  public static void injectTrackerApi(ScreenTariffConfigB2bChangeConfirmation instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  /**
   * The ScreenFeature field is injected before the subclass fields, so base-class state is in
   * place first.
   */
  @Override
  public void injectMembers(ScreenTariffConfigB2bChangeConfirmation instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    // DoubleCheck.lazy defers creating the action until the screen first calls get(), then returns
    // that same instance on every later call.
    injectActionTariffConfigChangeLazy(instance, DoubleCheck.lazy(actionTariffConfigChangeLazyProvider));
    // Passed through unchanged; each get() on it goes back to the binding, unlike the memoized
    // Lazy above.
    injectSearchProvider(instance, searchProvider);
  }
}
