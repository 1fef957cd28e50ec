/*
 * Factory that hands out the home-internet options DAO on demand. get asks the database provider
 * for a TariffDataBase and passes it, with the stored module instance, to the static getDao.
 * getDao calls the module's provider method and throws if that returns null, so a null DAO never
 * reaches consumers. The constructor and create only store the two arguments, and nothing is
 * cached between calls.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffHomeInternetOptionsDao;

public final class TariffHomeInternetOptionsModule_GetDaoFactory implements Factory<TariffHomeInternetOptionsDao> {
    private final TariffHomeInternetOptionsModule module;

    private final Provider<TariffDataBase> appDataBaseProvider;

    public TariffHomeInternetOptionsModule_GetDaoFactory(TariffHomeInternetOptionsModule module, Provider<TariffDataBase> appDataBaseProvider) {
        this.module = module;
        this.appDataBaseProvider = appDataBaseProvider;
    }

    public static TariffHomeInternetOptionsModule_GetDaoFactory create(TariffHomeInternetOptionsModule module, Provider<TariffDataBase> appDataBaseProvider) {
        return new TariffHomeInternetOptionsModule_GetDaoFactory(module, appDataBaseProvider);
    }

    public static TariffHomeInternetOptionsDao getDao(TariffHomeInternetOptionsModule instance, TariffDataBase appDataBase) {
        return Preconditions.checkNotNullFromProvides(instance.getDao(appDataBase));
    }

    @Override
    public TariffHomeInternetOptionsDao get() {
        return getDao(module, appDataBaseProvider.get());
    }
}
