/*
 * Dagger members injector for the order-form screen: it holds one Provider per injected field and
 * copies their values into a given instance. injectMembers first sets the status-bar provider
 * through the superclass's injector and then this class's own fields. The two Lazy fields get
 * DoubleCheck wrappers, so each underlying provider is called at most once, on the first get, and
 * the value is cached for that screen instance. create is a static factory, and the static inject
 * methods can also be called one at a time.
 */
package ru.quararo.spending.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.logic.actions.ActionConvertDatePair;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.interactors.InteractorSpendingOrder;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenSpendingOrderForm_MembersInjector implements MembersInjector<ScreenSpendingOrderForm> {
  /**
   * Supplies the field declared on the ScreenFeature superclass rather than on the screen itself.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
  private final Provider<FeatureTrackerDataApi> trackerProvider;
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;
  private final Provider<InteractorSpendingOrder> interactorProvider;
  private final Provider<ActionConvertDatePair> actionConvertDateProvider;
  private final Provider<AppConfigApi> appConfigApiProvider;

  public ScreenSpendingOrderForm_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<InteractorSpendingOrder> interactorProvider,
      Provider<ActionConvertDatePair> actionConvertDateProvider,
      Provider<AppConfigApi> appConfigApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.interactorProvider = interactorProvider;
    this.actionConvertDateProvider = actionConvertDateProvider;
    this.appConfigApiProvider = appConfigApiProvider;
  }

  public static MembersInjector<ScreenSpendingOrderForm> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<InteractorSpendingOrder> interactorProvider,
      Provider<ActionConvertDatePair> actionConvertDateProvider,
      Provider<AppConfigApi> appConfigApiProvider) {
    return new ScreenSpendingOrderForm_MembersInjector(
        statusBarColorProvider, trackerProvider, profileDataApiProvider, interactorProvider, actionConvertDateProvider, appConfigApiProvider);
  }

  @Override
  public void injectMembers(ScreenSpendingOrderForm instance) {
    // The superclass field is set before the subclass's own fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectInteractor(instance, interactorProvider.get());
    // DoubleCheck.lazy calls the provider only on the first get() and returns the cached value
    // afterwards.
    injectActionConvertDate(instance, DoubleCheck.lazy(actionConvertDateProvider));
    injectAppConfigApi(instance, DoubleCheck.lazy(appConfigApiProvider));
  }

  /**
   * Writes the protected field directly, which works because this class is in the screen's
   * package.
   */
  public static void injectTracker(ScreenSpendingOrderForm instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectProfileDataApi(ScreenSpendingOrderForm instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectInteractor(ScreenSpendingOrderForm instance,
      InteractorSpendingOrder interactor) {
    instance.interactor = interactor;
  }

  public static void injectActionConvertDate(ScreenSpendingOrderForm instance,
      Lazy<ActionConvertDatePair> actionConvertDate) {
    instance.actionConvertDate = actionConvertDate;
  }

  public static void injectAppConfigApi(ScreenSpendingOrderForm instance,
      Lazy<AppConfigApi> appConfigApi) {
    instance.appConfigApi = appConfigApi;
  }
}
