/*
 * Fills the injected fields of a ScreenAdditionalNumbersConflictable through Dagger's
 * MembersInjector contract. It holds five providers. On every call, injectMembers takes one
 * instance from each provider and assigns it: first the status bar color provider that belongs to
 * the ScreenFeature parent, set through that parent's own injector, then the four fields declared
 * by the conflict screen. The static inject methods each write one field directly and can be used
 * without an instance of this class.
 */
package ru.quararo.additionalNumbers.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenAdditionalNumbersConflictable_MembersInjector<T extends BalanceConflictsNavigation> implements MembersInjector<ScreenAdditionalNumbersConflictable<T>> {
  /**
   * The only provider here for a field the conflict screen does not declare; it is routed to
   * ScreenFeature's injector in injectMembers.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  public ScreenAdditionalNumbersConflictable_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Builds an injector for any navigation type T. The providers are stored as given, and none is
   * called until injectMembers runs.
   */
  public static <T extends BalanceConflictsNavigation> MembersInjector<ScreenAdditionalNumbersConflictable<T>> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    return new ScreenAdditionalNumbersConflictable_MembersInjector<T>(statusBarColorProvider, profileDataApiProvider, topUpApiProvider, trackerApiProvider, appConfigProvider);
  }

  /**
   * Each of these static setters writes straight into a protected field, which is possible because
   * this class sits in the same package as the screen.
   */
  public static <T extends BalanceConflictsNavigation> void injectAppConfigProvider(
      ScreenAdditionalNumbersConflictable<T> instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static <T extends BalanceConflictsNavigation> void injectProfileDataApi(
      ScreenAdditionalNumbersConflictable<T> instance, FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static <T extends BalanceConflictsNavigation> void injectTopUpApi(
      ScreenAdditionalNumbersConflictable<T> instance, TopUpApi topUpApi) {
    instance.topUpApi = topUpApi;
  }

  public static <T extends BalanceConflictsNavigation> void injectTrackerApi(
      ScreenAdditionalNumbersConflictable<T> instance, FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbersConflictable<T> instance) {
    // The parent's field is set first, through the parent's injector. The remaining four
    // assignments touch separate fields, so their order among themselves does not matter.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // get() is called on every injection, so whether two screens share an instance depends on how
    // each provider is scoped.
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectTopUpApi(instance, topUpApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
  }
}
