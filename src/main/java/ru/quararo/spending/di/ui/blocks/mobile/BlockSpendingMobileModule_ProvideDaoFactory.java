/*
 * Dagger factory for the module's DAO method: it keeps the module and a Provider of the database,
 * and on each request passes a freshly provided database to provideDao.
 */
package ru.quararo.spending.di.ui.blocks.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.spending.storage.repository.db.SpendingDataBase;
import ru.quararo.spending.storage.repository.db.dao.SpendingReportDao;

public final class BlockSpendingMobileModule_ProvideDaoFactory implements Factory<SpendingReportDao> {
  private final BlockSpendingMobileModule module;

  private final Provider<SpendingDataBase> dataBaseProvider;

  public BlockSpendingMobileModule_ProvideDaoFactory(BlockSpendingMobileModule module,
      Provider<SpendingDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  public static BlockSpendingMobileModule_ProvideDaoFactory create(BlockSpendingMobileModule module,
      Provider<SpendingDataBase> dataBaseProvider) {
    return new BlockSpendingMobileModule_ProvideDaoFactory(module, dataBaseProvider);
  }

  public static SpendingReportDao provideDao(BlockSpendingMobileModule instance,
      SpendingDataBase dataBase) {
    // Wraps the module call so a null DAO throws a NullPointerException that points at the
    // @Provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideDao(dataBase));
  }

  @Override
  public SpendingReportDao get() {
    // Unscoped: each get asks dataBaseProvider again before taking the DAO.
    return provideDao(module, dataBaseProvider.get());
  }
}
