/*
 * Fills every @Inject field of ScreenAdditionalNumbers from nine providers. injectMembers resolves
 * each provider once per call and writes the values in order. First comes the status-bar provider
 * through the base screen injector, then four values through the conflictable base injector, then
 * the screen's tracker, numbers loader, available-types loader and interactor. The static inject
 * methods assign those fields directly, relying on package access from this class.
 */
package ru.quararo.additionalNumbers.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbers;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenAdditionalNumbers_MembersInjector implements MembersInjector<ScreenAdditionalNumbers> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  /**
   * A second FeatureTrackerDataApi provider, used for trackerApi as resolved from
   * ScreenAdditionalNumbers rather than through the conflictable base injector.
   */
  private final Provider<FeatureTrackerDataApi> trackerApiProvider2;

  /**
   * Supplies LoaderAdditionalNumbers, a different loader type from the one stored in loaderNumbers
   * on the type-selection screen.
   */
  private final Provider<LoaderAdditionalNumbers> loaderNumbersProvider;

  private final Provider<LoaderAdditionalNumbersAvailableTypes> loaderAvailableTypeProvider;

  private final Provider<InteractorAdditionalNumbersManage> interactorProvider;

  /**
   * Only stores the providers; none is called before injectMembers.
   */
  public ScreenAdditionalNumbers_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider2,
      Provider<LoaderAdditionalNumbers> loaderNumbersProvider,
      Provider<LoaderAdditionalNumbersAvailableTypes> loaderAvailableTypeProvider,
      Provider<InteractorAdditionalNumbersManage> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.trackerApiProvider2 = trackerApiProvider2;
    this.loaderNumbersProvider = loaderNumbersProvider;
    this.loaderAvailableTypeProvider = loaderAvailableTypeProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Equivalent to the constructor. The two FeatureTrackerDataApi parameters sit in fourth and
   * sixth position, and swapping them would compile without complaint.
   */
  public static MembersInjector<ScreenAdditionalNumbers> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider2,
      Provider<LoaderAdditionalNumbers> loaderNumbersProvider,
      Provider<LoaderAdditionalNumbersAvailableTypes> loaderAvailableTypeProvider,
      Provider<InteractorAdditionalNumbersManage> interactorProvider) {
    return new ScreenAdditionalNumbers_MembersInjector(statusBarColorProvider, profileDataApiProvider, topUpApiProvider, trackerApiProvider, appConfigProvider, trackerApiProvider2, loaderNumbersProvider, loaderAvailableTypeProvider, interactorProvider);
  }

  public static void injectInteractor(ScreenAdditionalNumbers instance,
      InteractorAdditionalNumbersManage interactor) {
    instance.interactor = interactor;
  }

  public static void injectLoaderAvailableType(ScreenAdditionalNumbers instance,
      LoaderAdditionalNumbersAvailableTypes loaderAvailableType) {
    instance.loaderAvailableType = loaderAvailableType;
  }

  public static void injectLoaderNumbers(ScreenAdditionalNumbers instance,
      LoaderAdditionalNumbers loaderNumbers) {
    instance.loaderNumbers = loaderNumbers;
  }

  /**
   * Writes instance.trackerApi as resolved from ScreenAdditionalNumbers; the base injector writes
   * a field of the same name on the conflictable class.
   */
  public static void injectTrackerApi(ScreenAdditionalNumbers instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbers instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectProfileDataApi(instance, profileDataApiProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTopUpApi(instance, topUpApiProvider.get());
    // Base-class fields are filled before any field declared by the screen.
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    ScreenAdditionalNumbersConflictable_MembersInjector.injectAppConfigProvider(instance, appConfigProvider.get());
    // Runs after the base tracker write, so if the screen's trackerApi is the base field itself,
    // the value from trackerApiProvider2 replaces the one from trackerApiProvider.
    injectTrackerApi(instance, trackerApiProvider2.get());
    injectLoaderNumbers(instance, loaderNumbersProvider.get());
    injectLoaderAvailableType(instance, loaderAvailableTypeProvider.get());
    // Apart from the two tracker writes, each call here targets its own field, so the order of the
    // last three does not change the result.
    injectInteractor(instance, interactorProvider.get());
  }
}
