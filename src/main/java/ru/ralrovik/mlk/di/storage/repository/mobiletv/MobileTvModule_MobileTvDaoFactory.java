/*
 * Supplies the mobile TV DAO. On each get call it pulls the database from its provider and passes
 * it to MobileTvModule.mobileTvDao. It holds no cached value, so any single-instance behaviour has
 * to come from the component that uses it.
 */
package ru.ralrovik.mlk.di.storage.repository.mobiletv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;

public final class MobileTvModule_MobileTvDaoFactory implements Factory<MobileTvDao> {
  private final MobileTvModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public MobileTvModule_MobileTvDaoFactory(MobileTvModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public MobileTvDao get() {
    return mobileTvDao(module, appDataBaseProvider.get());
  }

  public static MobileTvModule_MobileTvDaoFactory create(MobileTvModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new MobileTvModule_MobileTvDaoFactory(module, appDataBaseProvider);
  }

  public static MobileTvDao mobileTvDao(MobileTvModule instance, AppDataBase db) {
    // Throws NullPointerException if the module method returns null, so a missing DAO shows up at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.mobileTvDao(db));
  }
}
