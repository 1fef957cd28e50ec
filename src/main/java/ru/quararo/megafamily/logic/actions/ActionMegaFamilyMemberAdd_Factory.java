/*
 * Dagger factory for ActionMegaFamilyMemberAdd. It stores the profile and repository providers,
 * and on each get() it resolves both and constructs a new action through newInstance. The returned
 * action reads the subscriber number in its constructor and still needs setData before it runs.
 */
package ru.quararo.megafamily.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionMegaFamilyMemberAdd_Factory implements Factory<ActionMegaFamilyMemberAdd> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<MegaFamilyDevicesActionsRepository> repositoryProvider;

  public ActionMegaFamilyMemberAdd_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ActionMegaFamilyMemberAdd_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider) {
    return new ActionMegaFamilyMemberAdd_Factory(profileApiProvider, repositoryProvider);
  }

  /**
   * Constructs the action straight from dependencies the caller already holds.
   */
  public static ActionMegaFamilyMemberAdd newInstance(FeatureProfileDataApi profileApi,
      MegaFamilyDevicesActionsRepository repository) {
    return new ActionMegaFamilyMemberAdd(profileApi, repository);
  }

  /**
   * Every call gives a separate action, so data set on one is not seen by another.
   */
  public ActionMegaFamilyMemberAdd get() {
    return newInstance(profileApiProvider.get(), repositoryProvider.get());
  }
}
