/*
 * Fills the injectable fields of an onboarding screen from seven providers in one pass.
 * injectMembers calls get() on each provider and hands the value to a static setter. The
 * status-bar provider goes through the screen-feature injector, and four dependencies go through
 * the conflictable-screen injector. The loader and tracker are assigned directly on the instance.
 * Setters for inherited fields run before those for fields declared on the screen itself. The
 * static create and the two public inject methods let a component build this injector, or repeat a
 * single assignment, without calling the constructor.
 */
package ru.quararo.additionalNumbers.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenAdditionalNumbersOnboarding_MembersInjector implements MembersInjector<ScreenAdditionalNumbersOnboarding> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<LoaderAdditionalNumbersAvailableTypes> loaderNumberTypesProvider;

  /**
   * Has the same type as trackerApiProvider, but each provider is read by its own get() call and
   * written to a different field: one through the conflictable-screen setter, the other to the
   * screen's tracker field.
   */
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenAdditionalNumbersOnboarding_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<LoaderAdditionalNumbersAvailableTypes> loaderNumberTypesProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.loaderNumberTypesProvider = loaderNumberTypesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenAdditionalNumbersOnboarding> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<LoaderAdditionalNumbersAvailableTypes> loaderNumberTypesProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenAdditionalNumbersOnboarding_MembersInjector(statusBarColorProvider, profileDataApiProvider, topUpApiProvider, trackerApiProvider, appConfigProvider, loaderNumberTypesProvider, trackerProvider);
  }

  /**
   * Each provider's get() runs once per call, so every injected screen receives whatever its
   * provider returns at that moment. Inherited fields are filled first, from the base screen down.
   */
  @Override
  public void injectMembers(ScreenAdditionalNumbersOnboarding instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectProfileDataApi(instance, profileDataApiProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTopUpApi(instance, topUpApiProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectAppConfigProvider(instance, appConfigProvider.get());
    injectLoaderNumberTypes(instance, loaderNumberTypesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the field is not private and this
   * class shares the screen's package. injectMembers uses it, and callers can use it alone.
   */
  public static void injectLoaderNumberTypes(ScreenAdditionalNumbersOnboarding instance,
      LoaderAdditionalNumbersAvailableTypes loaderNumberTypes) {
    instance.loaderNumberTypes = loaderNumberTypes;
  }

  public static void injectTracker(ScreenAdditionalNumbersOnboarding instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
