/*
 * Supplies FamilyGeneralStoreCommand instances for Dagger from a DAO provider and a mapper
 * provider. Each get call reads both providers and constructs a new command. create and
 * newInstance are static entry points for building the factory or a command without calling a
 * constructor directly.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGeneralMapper;

public final class FamilyGeneralStoreCommand_Factory implements Factory<FamilyGeneralStoreCommand> {
  private final Provider<FamilyGeneralDao> familyGeneralDaoProvider;

  private final Provider<FamilyGeneralMapper> mapperProvider;

  public FamilyGeneralStoreCommand_Factory(Provider<FamilyGeneralDao> familyGeneralDaoProvider,
      Provider<FamilyGeneralMapper> mapperProvider) {
    this.familyGeneralDaoProvider = familyGeneralDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FamilyGeneralStoreCommand get() {
    // The DAO is read before the mapper, matching the order of the command constructor's
    // arguments.
    return newInstance(familyGeneralDaoProvider.get(), mapperProvider.get());
  }

  public static FamilyGeneralStoreCommand_Factory create(
      Provider<FamilyGeneralDao> familyGeneralDaoProvider,
      Provider<FamilyGeneralMapper> mapperProvider) {
    return new FamilyGeneralStoreCommand_Factory(familyGeneralDaoProvider, mapperProvider);
  }

  public static FamilyGeneralStoreCommand newInstance(FamilyGeneralDao familyGeneralDao,
      FamilyGeneralMapper mapper) {
    return new FamilyGeneralStoreCommand(familyGeneralDao, mapper);
  }
}
