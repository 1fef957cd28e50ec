/*
 * Supplies MultiaccDao by calling the module's multiaccDao method with a database fetched from the
 * provider at each get. If the module method returns null, checkNotNullFromProvides throws
 * NullPointerException instead of passing null on.
 */
package ru.quararo.multiacc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;

public final class MultiaccDataModule_MultiaccDaoFactory implements Factory<MultiaccDao> {
  private final MultiaccDataModule module;

  private final Provider<MultiaccDataBase> appDataBaseProvider;

  public MultiaccDataModule_MultiaccDaoFactory(MultiaccDataModule module,
      Provider<MultiaccDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static MultiaccDataModule_MultiaccDaoFactory create(MultiaccDataModule module,
      Provider<MultiaccDataBase> appDataBaseProvider) {
    return new MultiaccDataModule_MultiaccDaoFactory(module, appDataBaseProvider);
  }

  /**
   * Static form for callers that already hold a database and module and need no Provider.
   */
  public static MultiaccDao multiaccDao(MultiaccDataModule instance,
      MultiaccDataBase appDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.multiaccDao(appDataBase));
  }

  @Override
  public MultiaccDao get() {
    // The database is fetched from the provider on every get, so reuse depends on how that
    // provider is bound.
    return multiaccDao(module, appDataBaseProvider.get());
  }
}
