/*
 * Dagger factory that builds ActionMegaFamilyAcceptInvitation from providers of the profile data
 * API and the invitation repository. get pulls a value from each provider on every call and passes
 * them to newInstance, so every call builds a new action.
 */
package ru.quararo.megafamily.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionMegaFamilyAcceptInvitation_Factory implements Factory<ActionMegaFamilyAcceptInvitation> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<MegaFamilyInvitationRepository> repositoryProvider;

  public ActionMegaFamilyAcceptInvitation_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<MegaFamilyInvitationRepository> repositoryProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionMegaFamilyAcceptInvitation get() {
    return newInstance(profileDataApiProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point for generated component code; it only stores the two providers.
   */
  public static ActionMegaFamilyAcceptInvitation_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<MegaFamilyInvitationRepository> repositoryProvider) {
    return new ActionMegaFamilyAcceptInvitation_Factory(profileDataApiProvider, repositoryProvider);
  }

  /**
   * Calls the injected constructor directly, for code that already holds both dependencies.
   */
  public static ActionMegaFamilyAcceptInvitation newInstance(
      FeatureProfileDataApi profileDataApi, MegaFamilyInvitationRepository repository) {
    return new ActionMegaFamilyAcceptInvitation(profileDataApi, repository);
  }
}
