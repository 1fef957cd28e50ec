/*
 * Dagger factory that builds ActionMegaFamilyDeviceDelete from providers of the profile data API
 * and the devices-actions repository. get pulls a value from each provider on every call and
 * passes them to newInstance, so every call builds a new action.
 */
package ru.quararo.megafamily.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionMegaFamilyDeviceDelete_Factory implements Factory<ActionMegaFamilyDeviceDelete> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<MegaFamilyDevicesActionsRepository> repositoryProvider;

  public ActionMegaFamilyDeviceDelete_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionMegaFamilyDeviceDelete get() {
    return newInstance(profileDataApiProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point for generated component code; it only stores the two providers.
   */
  public static ActionMegaFamilyDeviceDelete_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    return new ActionMegaFamilyDeviceDelete_Factory(profileDataApiProvider, repositoryProvider);
  }

  /**
   * Calls the injected constructor directly, for code that already holds both dependencies.
   */
  public static ActionMegaFamilyDeviceDelete newInstance(FeatureProfileDataApi profileDataApi,
      MegaFamilyDevicesActionsRepository repository) {
    return new ActionMegaFamilyDeviceDelete(profileDataApi, repository);
  }
}
