/*
 * Fills the injected fields of ScreenTariffConvergentForm from five providers, including the
 * status bar color provider that belongs to the ScreenFeature base class. injectMembers calls
 * get() on four of the providers at injection time and stores the resulting instances. The loader
 * provider is stored unresolved, so the screen can call get() itself on each submit. The static
 * inject methods each assign one field directly, which works because the fields are protected and
 * this class is in the same package.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConvergentRequest;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffConvergentForm_MembersInjector implements MembersInjector<ScreenTariffConvergentForm> {
  /**
   * Supplies a field declared in ScreenFeature, which is written through that class's own injector
   * rather than directly.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProvider;

  private final Provider<LoaderTariffConvergentRequest> loaderTariffConvergentRequestProvider;

  public ScreenTariffConvergentForm_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProvider,
      Provider<LoaderTariffConvergentRequest> loaderTariffConvergentRequestProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.modalPhoneContactsDependencyProvider = modalPhoneContactsDependencyProvider;
    this.loaderTariffConvergentRequestProvider = loaderTariffConvergentRequestProvider;
  }

  public static MembersInjector<ScreenTariffConvergentForm> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProvider,
      Provider<LoaderTariffConvergentRequest> loaderTariffConvergentRequestProvider) {
    // Only stores the providers. No get() is called here, so no dependency is resolved until
    // injectMembers runs.
    return new ScreenTariffConvergentForm_MembersInjector(statusBarColorProvider, profileDataApiProvider, trackerApiProvider, modalPhoneContactsDependencyProvider, loaderTariffConvergentRequestProvider);
  }

  public static void injectLoaderTariffConvergentRequestProvider(
      ScreenTariffConvergentForm instance,
      Provider<LoaderTariffConvergentRequest> loaderTariffConvergentRequestProvider) {
    instance.loaderTariffConvergentRequestProvider = loaderTariffConvergentRequestProvider;
  }

  public static void injectModalPhoneContactsDependencyProvider(
      ScreenTariffConvergentForm instance,
      ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider) {
    instance.modalPhoneContactsDependencyProvider = modalPhoneContactsDependencyProvider;
  }

  public static void injectProfileDataApi(ScreenTariffConvergentForm instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectTrackerApi(ScreenTariffConvergentForm instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  @Override
  public void injectMembers(ScreenTariffConvergentForm instance) {
    // The base class field is filled first, then this class's fields. Each get() is evaluated now,
    // so later instances from the same providers never reach the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    injectModalPhoneContactsDependencyProvider(instance, modalPhoneContactsDependencyProvider.get());
    // Passed without get(), unlike the others. The screen resolves a loader from it each time a
    // valid form is submitted.
    injectLoaderTariffConvergentRequestProvider(instance, loaderTariffConvergentRequestProvider);
  }
}
