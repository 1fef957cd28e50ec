/*
 * Builds ActionOdrFetch instances from a single repository provider. get() asks the provider for a
 * repository on every call and passes it to newInstance.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.odr.OdrRepository;

public final class ActionOdrFetch_Factory implements Factory<ActionOdrFetch> {
  private final Provider<OdrRepository> repositoryProvider;

  public ActionOdrFetch_Factory(Provider<OdrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionOdrFetch get() {
    return newInstance(repositoryProvider.get());
  }

  public static ActionOdrFetch_Factory create(Provider<OdrRepository> repositoryProvider) {
    return new ActionOdrFetch_Factory(repositoryProvider);
  }

  /**
   * Builds the action from an already-resolved repository. get() delegates here.
   */
  public static ActionOdrFetch newInstance(OdrRepository repository) {
    return new ActionOdrFetch(repository);
  }
}
