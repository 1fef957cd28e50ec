/*
 * Fills the injected fields of ScreenRemaindersExpenses from three providers. injectMembers gets
 * one value from each provider on every call: the status bar colour provider is set through
 * ScreenFeature_MembersInjector, while the loader and tracker are written straight into the
 * screen's fields.
 */
package ru.quararo.remainders.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.remainders.logic.loader.LoaderRemaindersExpenses;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenRemaindersExpenses_MembersInjector implements MembersInjector<ScreenRemaindersExpenses> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderRemaindersExpenses> loaderExpensesProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenRemaindersExpenses_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRemaindersExpenses> loaderExpensesProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderExpensesProvider = loaderExpensesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenRemaindersExpenses> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRemaindersExpenses> loaderExpensesProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    // Only stores the providers; nothing is fetched from them until injectMembers runs.
    return new ScreenRemaindersExpenses_MembersInjector(statusBarColorProvider, loaderExpensesProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ScreenRemaindersExpenses instance) {
    // The inherited field is set first, then the two fields declared by the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectLoaderExpenses(instance, loaderExpensesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectLoaderExpenses(ScreenRemaindersExpenses instance,
      LoaderRemaindersExpenses loaderExpenses) {
    // Direct field assignment, which is possible because the field is protected and this class is
    // in the same package.
    instance.loaderExpenses = loaderExpenses;
  }

  public static void injectTracker(ScreenRemaindersExpenses instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
