/*
 * Dagger factory for the available-services DAO, holding the module and a database provider. Each
 * get() fetches the database, asks the module for the DAO and rejects a null result. The static
 * create builds the factory, and the static servicesAvailableDao lets callers skip the provider
 * when they already hold a database.
 */
package ru.quararo.services.di.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao;

public final class ServicesAvailableModule_ServicesAvailableDaoFactory implements Factory<ServicesAvailableDao> {
    private final ServicesAvailableModule module;

    /**
     * This is held as a Provider rather than a database, so the database is only obtained when
     * get() runs, not when the factory is built.
     */
    private final Provider<ServicesDataBase> dataBaseProvider;

    public ServicesAvailableModule_ServicesAvailableDaoFactory(ServicesAvailableModule module,
                                                               Provider<ServicesDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    public static ServicesAvailableModule_ServicesAvailableDaoFactory create(ServicesAvailableModule module,
                                                                             Provider<ServicesDataBase> dataBaseProvider) {
        return new ServicesAvailableModule_ServicesAvailableDaoFactory(module, dataBaseProvider);
    }

    public static ServicesAvailableDao servicesAvailableDao(ServicesAvailableModule instance,
                                                            ServicesDataBase dataBase) {
        return Preconditions.checkNotNullFromProvides(instance.servicesAvailableDao(dataBase));
    }

    @Override
    public ServicesAvailableDao get() {
        return servicesAvailableDao(module, dataBaseProvider.get());
    }
}
