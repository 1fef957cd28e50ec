/*
 * Dagger factory that builds ActionGroupLeave from providers of the profile data API and the
 * devices-actions repository. get pulls a value from each provider on every call and hands them to
 * newInstance, so every call builds a new action.
 */
package ru.quararo.megafamily.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionGroupLeave_Factory implements Factory<ActionGroupLeave> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<MegaFamilyDevicesActionsRepository> repositoryProvider;

  public ActionGroupLeave_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionGroupLeave get() {
    return newInstance(profileDataApiProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point for generated component code; it only stores the providers.
   */
  public static ActionGroupLeave_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    return new ActionGroupLeave_Factory(profileDataApiProvider, repositoryProvider);
  }

  /**
   * Calls the injected constructor directly, for code that already holds both dependencies.
   */
  public static ActionGroupLeave newInstance(FeatureProfileDataApi profileDataApi,
      MegaFamilyDevicesActionsRepository repository) {
    return new ActionGroupLeave(profileDataApi, repository);
  }
}
