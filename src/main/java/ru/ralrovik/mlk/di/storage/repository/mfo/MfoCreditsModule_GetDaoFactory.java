/*
 * Supplies MfoCreditsInfoDao by taking an AppDataBase from its provider on every get and
 * delegating to the module's static getDao.
 */
package ru.ralrovik.mlk.di.storage.repository.mfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoCreditsInfoDao;

public final class MfoCreditsModule_GetDaoFactory implements Factory<MfoCreditsInfoDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public MfoCreditsModule_GetDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static MfoCreditsModule_GetDaoFactory create(Provider<AppDataBase> appDataBaseProvider) {
    return new MfoCreditsModule_GetDaoFactory(appDataBaseProvider);
  }

  public static MfoCreditsInfoDao getDao(AppDataBase appDataBase) {
    // A null result from the module method makes checkNotNullFromProvides throw rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(MfoCreditsModule.getDao(appDataBase));
  }

  @Override
  public MfoCreditsInfoDao get() {
    return getDao(appDataBaseProvider.get());
  }
}
