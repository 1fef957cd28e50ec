/*
 * Dagger Factory for LoaderFamilyStatus. get asks the provider for a repository on every call and
 * returns a new loader through newInstance, while create only wraps the provider.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.family.status.FamilyStatusRepository;

public final class LoaderFamilyStatus_Factory implements Factory<LoaderFamilyStatus> {
  private final Provider<FamilyStatusRepository> repositoryProvider;

  public LoaderFamilyStatus_Factory(Provider<FamilyStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LoaderFamilyStatus_Factory create(
      Provider<FamilyStatusRepository> repositoryProvider) {
    return new LoaderFamilyStatus_Factory(repositoryProvider);
  }

  public static LoaderFamilyStatus newInstance(FamilyStatusRepository repository) {
    return new LoaderFamilyStatus(repository);
  }

  @Override
  public LoaderFamilyStatus get() {
    // Each call yields a new loader; whether the repository is shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }
}
