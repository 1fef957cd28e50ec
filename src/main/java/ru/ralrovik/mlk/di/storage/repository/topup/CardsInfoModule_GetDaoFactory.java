/*
 * Supplies the cards info DAO through the Factory interface. It pulls the database from its
 * provider and passes it to the module's static getDao.
 */
package ru.ralrovik.mlk.di.storage.repository.topup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao;

public final class CardsInfoModule_GetDaoFactory implements Factory<CardsInfoDao> {
    private final Provider<AppDataBase> appDataBaseProvider;

    public CardsInfoModule_GetDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
        this.appDataBaseProvider = appDataBaseProvider;
    }

    public static CardsInfoModule_GetDaoFactory create(Provider<AppDataBase> appDataBaseProvider) {
        return new CardsInfoModule_GetDaoFactory(appDataBaseProvider);
    }

    /**
     * checkNotNullFromProvides turns a null result from the module method into an immediate
     * exception.
     */
    public static CardsInfoDao getDao(AppDataBase appDataBase) {
        return Preconditions.checkNotNullFromProvides(CardsInfoModule.getDao(appDataBase));
    }

    @Override
    public CardsInfoDao get() {
        // Each call asks the provider for a database again; keeping one DAO is not done here.
        return getDao(this.appDataBaseProvider.get());
    }
}
