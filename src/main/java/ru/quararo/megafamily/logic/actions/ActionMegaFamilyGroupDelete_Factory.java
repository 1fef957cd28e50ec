/*
 * Dagger factory for ActionMegaFamilyGroupDelete. It keeps the profile and repository providers,
 * and on each get() it pulls one value from each and builds a new action through newInstance. The
 * caller still has to set the group id on the returned action.
 */
package ru.quararo.megafamily.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionMegaFamilyGroupDelete_Factory implements Factory<ActionMegaFamilyGroupDelete> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<MegaFamilyDevicesActionsRepository> repositoryProvider;

  public ActionMegaFamilyGroupDelete_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ActionMegaFamilyGroupDelete_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    return new ActionMegaFamilyGroupDelete_Factory(profileApiProvider, repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static ActionMegaFamilyGroupDelete newInstance(FeatureProfileDataApi profileApi,
      MegaFamilyDevicesActionsRepository repository) {
    return new ActionMegaFamilyGroupDelete(profileApi, repository);
  }

  /**
   * Resolves both providers on every call, so each call returns a separate action with its own
   * group id field.
   */
  public ActionMegaFamilyGroupDelete get() {
    return newInstance(profileApiProvider.get(), repositoryProvider.get());
  }
}
