/*
 * Dagger factory for the current-services DAO, keeping the module and a database provider. On each
 * get() it fetches the database, calls the module's servicesCurrentDao and passes the result
 * through checkNotNullFromProvides, which throws rather than return null. create builds instances,
 * and the static servicesCurrentDao serves callers that already hold a database.
 */
package ru.quararo.services.di.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao;

public final class ServicesCurrentModule_ServicesCurrentDaoFactory implements Factory<ServicesCurrentDao> {
    private final ServicesCurrentModule module;

    private final Provider<ServicesDataBase> dataBaseProvider;

    public ServicesCurrentModule_ServicesCurrentDaoFactory(ServicesCurrentModule module,
                                                           Provider<ServicesDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    public static ServicesCurrentModule_ServicesCurrentDaoFactory create(ServicesCurrentModule module,
                                                                         Provider<ServicesDataBase> dataBaseProvider) {
        return new ServicesCurrentModule_ServicesCurrentDaoFactory(module, dataBaseProvider);
    }

    public static ServicesCurrentDao servicesCurrentDao(ServicesCurrentModule instance,
                                                        ServicesDataBase dataBase) {
        return Preconditions.checkNotNullFromProvides(instance.servicesCurrentDao(dataBase));
    }

    @Override
    public ServicesCurrentDao get() {
        // The provider is invoked on every call, so any caching of the database lies with that
        // provider, not here.
        return servicesCurrentDao(module, dataBaseProvider.get());
    }
}
