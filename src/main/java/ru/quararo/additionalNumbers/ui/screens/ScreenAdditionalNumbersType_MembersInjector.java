/*
 * Fills every @Inject field of the type-selection screen from providers. injectMembers calls get()
 * on each provider and writes the results in a fixed order. First comes the status-bar provider
 * through the base screen injector, then four values through the conflictable base injector, then
 * the two loaders and the tracker declared on ScreenAdditionalNumbersType. The static inject
 * methods assign the screen's protected fields directly, which works because this class shares
 * their package.
 */
package ru.quararo.additionalNumbers.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableNumbers;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenAdditionalNumbersType_MembersInjector implements MembersInjector<ScreenAdditionalNumbersType> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  /**
   * Feeds the trackerApi field of the conflictable base class.
   */
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<LoaderAdditionalNumbersAvailableTypes> loaderNumberTypesProvider;

  private final Provider<LoaderAdditionalNumbersAvailableNumbers> loaderNumbersProvider;

  /**
   * Same service type as trackerApiProvider, but it feeds the screen's own tracker field; whether
   * the two yield the same instance depends on their bindings.
   */
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public ScreenAdditionalNumbersType_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<LoaderAdditionalNumbersAvailableTypes> loaderNumberTypesProvider,
      Provider<LoaderAdditionalNumbersAvailableNumbers> loaderNumbersProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.loaderNumberTypesProvider = loaderNumberTypesProvider;
    this.loaderNumbersProvider = loaderNumbersProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Equivalent to the constructor. Providers must be passed in this exact order, and because two
   * parameters share the FeatureTrackerDataApi type, swapping them would still compile.
   */
  public static MembersInjector<ScreenAdditionalNumbersType> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<LoaderAdditionalNumbersAvailableTypes> loaderNumberTypesProvider,
      Provider<LoaderAdditionalNumbersAvailableNumbers> loaderNumbersProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenAdditionalNumbersType_MembersInjector(statusBarColorProvider, profileDataApiProvider, topUpApiProvider, trackerApiProvider, appConfigProvider, loaderNumberTypesProvider, loaderNumbersProvider, trackerProvider);
  }

  /**
   * Writes one field without touching the others; injectMembers uses it for the screen's own
   * fields.
   */
  public static void injectLoaderNumberTypes(ScreenAdditionalNumbersType instance,
      LoaderAdditionalNumbersAvailableTypes loaderNumberTypes) {
    instance.loaderNumberTypes = loaderNumberTypes;
  }

  public static void injectLoaderNumbers(ScreenAdditionalNumbersType instance,
      LoaderAdditionalNumbersAvailableNumbers loaderNumbers) {
    instance.loaderNumbers = loaderNumbers;
  }

  public static void injectTracker(ScreenAdditionalNumbersType instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbersType instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectProfileDataApi(instance, profileDataApiProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTopUpApi(instance, topUpApiProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectAppConfigProvider(instance, appConfigProvider.get());
    // The screen's own fields are written after all base-class fields; each of these writes
    // targets a separate field, so their relative order does not matter.
    injectLoaderNumberTypes(instance, loaderNumberTypesProvider.get());
    injectLoaderNumbers(instance, loaderNumbersProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
