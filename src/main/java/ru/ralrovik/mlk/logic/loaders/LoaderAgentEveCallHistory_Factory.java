/*
 * Builds LoaderAgentEveCallHistory instances for injection from three providers. get constructs
 * the loader with the repository and the profile API, then injects InteractorZkz into its field
 * through the members injector. Each get asks every provider again.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveCallHistoryRepository;

public final class LoaderAgentEveCallHistory_Factory implements Factory<LoaderAgentEveCallHistory> {
  /**
   * Queried on every get, so the provider's own scoping decides whether loaders share a
   * repository.
   */
  private final Provider<AgentEveCallHistoryRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<InteractorZkz> interactorZkzProvider;

  public LoaderAgentEveCallHistory_Factory(
      Provider<AgentEveCallHistoryRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<InteractorZkz> interactorZkzProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.interactorZkzProvider = interactorZkzProvider;
  }

  @Override
  public LoaderAgentEveCallHistory get() {
    // newInstance runs the constructor, which reads the number from the profile API at this point.
    LoaderAgentEveCallHistory instance = newInstance(repositoryProvider.get(), profileDataApiProvider.get());
    // interactorZkz is null until this line, because it is a field dependency and not a
    // constructor argument.
    LoaderAgentEveCallHistory_MembersInjector.injectInteractorZkz(instance, interactorZkzProvider.get());
    return instance;
  }

  public static LoaderAgentEveCallHistory_Factory create(
      Provider<AgentEveCallHistoryRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<InteractorZkz> interactorZkzProvider) {
    return new LoaderAgentEveCallHistory_Factory(repositoryProvider, profileDataApiProvider, interactorZkzProvider);
  }

  /**
   * Builds a loader without member injection, so the caller must set interactorZkz before any
   * paging happens.
   */
  public static LoaderAgentEveCallHistory newInstance(AgentEveCallHistoryRepository agentEveCallHistoryRepository,
      FeatureProfileDataApi featureProfileDataApi) {
    return new LoaderAgentEveCallHistory(agentEveCallHistoryRepository, featureProfileDataApi);
  }
}
