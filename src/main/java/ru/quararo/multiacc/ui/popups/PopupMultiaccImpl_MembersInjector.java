/*
 * Sets the three injected fields of an existing PopupMultiaccImpl: the tracker API, the profile
 * API and InteractorMultiacc. injectMembers resolves each Provider once and writes the results in
 * that order through the static inject methods, which can also be called one at a time.
 */
package ru.quararo.multiacc.ui.popups;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class PopupMultiaccImpl_MembersInjector implements MembersInjector<PopupMultiaccImpl> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<InteractorMultiacc> interactorProvider;

  public PopupMultiaccImpl_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<InteractorMultiacc> interactorProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PopupMultiaccImpl> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<InteractorMultiacc> interactorProvider) {
    return new PopupMultiaccImpl_MembersInjector(trackerApiProvider, profileApiProvider, interactorProvider);
  }

  @Override
  public void injectMembers(PopupMultiaccImpl instance) {
    // Unlike the deep link handler, each Provider is resolved here, so the popup holds concrete
    // objects. A Provider that throws on get() stops the injection and leaves the later fields
    // unset.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectTrackerApi(PopupMultiaccImpl instance, FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectProfileApi(PopupMultiaccImpl instance, FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }

  /**
   * Each static setter overwrites its field directly, so calling one again replaces the earlier
   * value.
   */
  public static void injectInteractor(PopupMultiaccImpl instance, InteractorMultiacc interactor) {
    instance.interactor = interactor;
  }
}
