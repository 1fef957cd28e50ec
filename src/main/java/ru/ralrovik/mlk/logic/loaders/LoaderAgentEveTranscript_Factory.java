/*
 * Supplies LoaderAgentEveTranscript instances to injection. get asks the provider for a repository
 * each time and passes it to newInstance, which constructs the loader directly.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRepository;

public final class LoaderAgentEveTranscript_Factory implements Factory<LoaderAgentEveTranscript> {
  /**
   * Queried on every get, so sharing depends on how the provider is scoped.
   */
  private final Provider<AgentEveTranscriptRepository> repositoryProvider;

  public LoaderAgentEveTranscript_Factory(Provider<AgentEveTranscriptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderAgentEveTranscript get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderAgentEveTranscript_Factory create(
      Provider<AgentEveTranscriptRepository> repositoryProvider) {
    return new LoaderAgentEveTranscript_Factory(repositoryProvider);
  }

  /**
   * Builds a loader with the given repository. The caller number and the resolver still have to be
   * set afterwards.
   */
  public static LoaderAgentEveTranscript newInstance(AgentEveTranscriptRepository repository) {
    return new LoaderAgentEveTranscript(repository);
  }
}
