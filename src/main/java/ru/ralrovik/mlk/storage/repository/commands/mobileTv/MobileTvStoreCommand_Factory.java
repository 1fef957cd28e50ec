/*
 * Creates MobileTvStoreCommand instances for Dagger from a DAO provider and a mapper provider.
 * Each get() draws one value from both providers and passes them to the constructor through
 * newInstance, so every call builds a new command.
 */
package ru.ralrovik.mlk.storage.repository.commands.mobileTv;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;
import ru.ralrovik.mlk.storage.repository.mappers.mobileTv.MobileTvMapper;

public final class MobileTvStoreCommand_Factory implements Factory<MobileTvStoreCommand> {
  private final Provider<MobileTvDao> mobileTvDaoProvider;

  private final Provider<MobileTvMapper> mapperProvider;

  public MobileTvStoreCommand_Factory(Provider<MobileTvDao> mobileTvDaoProvider,
      Provider<MobileTvMapper> mapperProvider) {
    this.mobileTvDaoProvider = mobileTvDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MobileTvStoreCommand_Factory create(Provider<MobileTvDao> mobileTvDaoProvider,
      Provider<MobileTvMapper> mapperProvider) {
    return new MobileTvStoreCommand_Factory(mobileTvDaoProvider, mapperProvider);
  }

  /**
   * The argument order matches the constructor, with the DAO first and the mapper second.
   */
  public static MobileTvStoreCommand newInstance(MobileTvDao dao, MobileTvMapper mobileTvMapper) {
    return new MobileTvStoreCommand(dao, mobileTvMapper);
  }

  @Override
  public MobileTvStoreCommand get() {
    return newInstance(mobileTvDaoProvider.get(), mapperProvider.get());
  }
}
