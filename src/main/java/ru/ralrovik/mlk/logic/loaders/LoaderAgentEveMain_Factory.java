/*
 * Supplies LoaderAgentEveMain instances to injection. Each get draws a repository from the
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.eve.AgentEveMainRepository;

public final class LoaderAgentEveMain_Factory implements Factory<LoaderAgentEveMain> {
  private final Provider<AgentEveMainRepository> repositoryProvider;

  public LoaderAgentEveMain_Factory(Provider<AgentEveMainRepository> repositoryProvider) {
    // Held so that each get can ask for the repository again.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderAgentEveMain get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderAgentEveMain_Factory create(
      Provider<AgentEveMainRepository> repositoryProvider) {
    return new LoaderAgentEveMain_Factory(repositoryProvider);
  }

  /**
   * Builds a loader that uses the given repository, with no provider involved.
   */
  public static LoaderAgentEveMain newInstance(AgentEveMainRepository repository) {
    return new LoaderAgentEveMain(repository);
  }
}
