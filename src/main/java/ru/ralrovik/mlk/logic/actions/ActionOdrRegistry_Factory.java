/*
 * Builds ActionOdrRegistry instances from a repository provider. Each get() obtains a repository
 * and passes it to newInstance, which calls the injected constructor.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.odr.OdrRepository;

public final class ActionOdrRegistry_Factory implements Factory<ActionOdrRegistry> {
  private final Provider<OdrRepository> repositoryProvider;

  public ActionOdrRegistry_Factory(Provider<OdrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionOdrRegistry get() {
    return newInstance(repositoryProvider.get());
  }

  public static ActionOdrRegistry_Factory create(Provider<OdrRepository> repositoryProvider) {
    return new ActionOdrRegistry_Factory(repositoryProvider);
  }

  /**
   * Builds the action from an already-resolved repository. get() delegates here.
   */
  public static ActionOdrRegistry newInstance(OdrRepository repository) {
    return new ActionOdrRegistry(repository);
  }
}
