/*
 * Dagger factory for ActionMegaFamilyInvitationRevoke. It holds the profile and repository
 * providers from construction, and each get() pulls a value from both and constructs a new action
 * via newInstance. The member number and group id are not supplied here; callers set them on the
 * returned action.
 */
package ru.quararo.megafamily.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionMegaFamilyInvitationRevoke_Factory implements Factory<ActionMegaFamilyInvitationRevoke> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<MegaFamilyDevicesActionsRepository> repositoryProvider;

  public ActionMegaFamilyInvitationRevoke_Factory(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ActionMegaFamilyInvitationRevoke_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    return new ActionMegaFamilyInvitationRevoke_Factory(profileApiProvider, repositoryProvider);
  }

  /**
   * Builds the action from ready dependencies, bypassing the providers.
   */
  public static ActionMegaFamilyInvitationRevoke newInstance(FeatureProfileDataApi profileApi,
      MegaFamilyDevicesActionsRepository repository) {
    return new ActionMegaFamilyInvitationRevoke(profileApi, repository);
  }

  /**
   * A new action is made per call, so setter values never carry over between callers.
   */
  public ActionMegaFamilyInvitationRevoke get() {
    return newInstance(profileApiProvider.get(), repositoryProvider.get());
  }
}
