package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGroupMapper;

/**
 * Builds FamilyGroupStoreCommand instances for Dagger from providers of the DAO and the mapper.
 * create stores both providers. Each get resolves them afresh and passes them through newInstance
 * to the injected constructor, so every call yields a new command.
 */
public final class FamilyGroupStoreCommand_Factory implements Factory<FamilyGroupStoreCommand> {
  private final Provider<FamilyGroupDao> familyGroupDaoProvider;

  private final Provider<FamilyGroupMapper> mapperProvider;

  public FamilyGroupStoreCommand_Factory(Provider<FamilyGroupDao> familyGroupDaoProvider,
      Provider<FamilyGroupMapper> mapperProvider) {
    this.familyGroupDaoProvider = familyGroupDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FamilyGroupStoreCommand get() {
    // The DAO goes first and the mapper second, matching the constructor's parameter order.
    return newInstance(familyGroupDaoProvider.get(), mapperProvider.get());
  }

  public static FamilyGroupStoreCommand_Factory create(
      Provider<FamilyGroupDao> familyGroupDaoProvider, Provider<FamilyGroupMapper> mapperProvider) {
    return new FamilyGroupStoreCommand_Factory(familyGroupDaoProvider, mapperProvider);
  }

  /**
   * This is the single construction point, used both by get and by callers that already hold both
   * objects.
   */
  public static FamilyGroupStoreCommand newInstance(FamilyGroupDao dao, FamilyGroupMapper mapper) {
    return new FamilyGroupStoreCommand(dao, mapper);
  }
}
