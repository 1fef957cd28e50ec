/*
 * Dagger Factory for LoaderFamilyGroupsInfo. create wraps a repository provider, and get asks that
 * provider for a repository on every call and builds a new loader through newInstance. newInstance
 * constructs the loader directly from a repository it is given.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRepository;

public final class LoaderFamilyGroupsInfo_Factory implements Factory<LoaderFamilyGroupsInfo> {
  private final Provider<FamilyGroupRepository> familyGroupRepositoryProvider;

  public LoaderFamilyGroupsInfo_Factory(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider) {
    this.familyGroupRepositoryProvider = familyGroupRepositoryProvider;
  }

  public static LoaderFamilyGroupsInfo_Factory create(
      Provider<FamilyGroupRepository> familyGroupRepositoryProvider) {
    return new LoaderFamilyGroupsInfo_Factory(familyGroupRepositoryProvider);
  }

  public static LoaderFamilyGroupsInfo newInstance(
      FamilyGroupRepository familyGroupRepository) {
    return new LoaderFamilyGroupsInfo(familyGroupRepository);
  }

  @Override
  public LoaderFamilyGroupsInfo get() {
    // Each call yields a new loader; whether the repository is shared depends on the provider.
    return newInstance(familyGroupRepositoryProvider.get());
  }
}
