/*
 * Factory that gets a RepriceDetailsDao by taking a RepriceDataBase from its provider and passing
 * it to ScreenRepriceDetailsModule.dao. The static dao method can also be called with a ready
 * database, as the screen component does.
 */
package ru.quararo.reprice.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.reprice.storage.repository.db.RepriceDataBase;
import ru.quararo.reprice.storage.repository.db.dao.RepriceDetailsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenRepriceDetailsModule_DaoFactory implements Factory<RepriceDetailsDao> {
  private final ScreenRepriceDetailsModule module;

  private final Provider<RepriceDataBase> dataBaseProvider;

  public ScreenRepriceDetailsModule_DaoFactory(ScreenRepriceDetailsModule module,
      Provider<RepriceDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public RepriceDetailsDao get() {
    // Each get pulls a database from the provider and asks the module again, so it returns
    // whatever DAO the database hands back at that moment.
    return dao(module, dataBaseProvider.get());
  }

  public static ScreenRepriceDetailsModule_DaoFactory create(ScreenRepriceDetailsModule module,
      Provider<RepriceDataBase> dataBaseProvider) {
    return new ScreenRepriceDetailsModule_DaoFactory(module, dataBaseProvider);
  }

  public static RepriceDetailsDao dao(ScreenRepriceDetailsModule instance,
      RepriceDataBase dataBase) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.dao(dataBase));
  }
}
