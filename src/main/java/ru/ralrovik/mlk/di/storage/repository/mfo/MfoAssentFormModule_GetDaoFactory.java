/*
 * Supplies MfoAssentFormDao by reading an AppDataBase from its provider on each get and passing it
 * to the module's static getDao.
 */
package ru.ralrovik.mlk.di.storage.repository.mfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoAssentFormDao;

public final class MfoAssentFormModule_GetDaoFactory implements Factory<MfoAssentFormDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public MfoAssentFormModule_GetDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static MfoAssentFormModule_GetDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new MfoAssentFormModule_GetDaoFactory(appDataBaseProvider);
  }

  public static MfoAssentFormDao getDao(AppDataBase appDataBase) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(MfoAssentFormModule.getDao(appDataBase));
  }

  @Override
  public MfoAssentFormDao get() {
    return getDao(appDataBaseProvider.get());
  }
}
