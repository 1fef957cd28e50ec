/*
 * Supplies ActionMultiaccUpdate objects through Dagger's Factory contract: a
 * MultiAccountRepository provider is stored once, and each get call resolves it and passes the
 * result to newInstance, which builds the action.
 */
package ru.quararo.multiacc.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.MultiAccountRepository;

public final class ActionMultiaccUpdate_Factory implements Factory<ActionMultiaccUpdate> {
  private final Provider<MultiAccountRepository> repositoryProvider;

  public ActionMultiaccUpdate_Factory(Provider<MultiAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionMultiaccUpdate get() {
    // A new action is built on every call; whether the repository is shared between actions
    // depends only on the stored provider.
    return newInstance(repositoryProvider.get());
  }

  public static ActionMultiaccUpdate_Factory create(
      Provider<MultiAccountRepository> repositoryProvider) {
    return new ActionMultiaccUpdate_Factory(repositoryProvider);
  }

  public static ActionMultiaccUpdate newInstance(MultiAccountRepository repository) {
    return new ActionMultiaccUpdate(repository);
  }
}
