/*
 * Dagger Factory for LoaderFamilyGeneral. create wraps a repository provider, and get asks that
 * provider for a repository on every call and builds a new loader through newInstance. newInstance
 * constructs the loader directly from a repository it is given.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRepository;

public final class LoaderFamilyGeneral_Factory implements Factory<LoaderFamilyGeneral> {
  private final Provider<FamilyGeneralRepository> familyGeneralRepositoryProvider;

  public LoaderFamilyGeneral_Factory(
      Provider<FamilyGeneralRepository> familyGeneralRepositoryProvider) {
    this.familyGeneralRepositoryProvider = familyGeneralRepositoryProvider;
  }

  public static LoaderFamilyGeneral_Factory create(
      Provider<FamilyGeneralRepository> familyGeneralRepositoryProvider) {
    return new LoaderFamilyGeneral_Factory(familyGeneralRepositoryProvider);
  }

  public static LoaderFamilyGeneral newInstance(FamilyGeneralRepository familyGeneralRepository) {
    return new LoaderFamilyGeneral(familyGeneralRepository);
  }

  @Override
  public LoaderFamilyGeneral get() {
    // Each call yields a new loader; whether the repository is shared depends on the provider.
    return newInstance(familyGeneralRepositoryProvider.get());
  }
}
