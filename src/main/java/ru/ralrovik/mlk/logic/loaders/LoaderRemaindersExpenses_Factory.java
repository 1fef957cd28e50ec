/*
 * Dagger factory for LoaderRemaindersExpenses; each get call pulls a repository from the provider
 * and builds a new loader, whose constructor applies the default date range.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRepository;

public final class LoaderRemaindersExpenses_Factory implements Factory<LoaderRemaindersExpenses> {
  private final Provider<RemaindersExpensesRepository> repositoryProvider;

  public LoaderRemaindersExpenses_Factory(
      Provider<RemaindersExpensesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderRemaindersExpenses get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderRemaindersExpenses_Factory create(
      Provider<RemaindersExpensesRepository> repositoryProvider) {
    return new LoaderRemaindersExpenses_Factory(repositoryProvider);
  }

  /**
   * Builds a loader from an already obtained repository without going through a provider; get also
   * routes through here.
   */
  public static LoaderRemaindersExpenses newInstance(RemaindersExpensesRepository repository) {
    return new LoaderRemaindersExpenses(repository);
  }
}
