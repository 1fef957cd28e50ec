/*
 * Dagger factory for the current-amount DAO, built through create with the module and a database
 * provider. get() resolves the database at call time and hands it to the module's
 * servicesCurrentAmountDao. checkNotNullFromProvides throws a NullPointerException if the module
 * returned null, so a null DAO never reaches an injection site.
 */
package ru.quararo.services.di.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentAmountDao;

public final class ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory implements Factory<ServicesCurrentAmountDao> {
    private final ServicesCurrentAmountModule module;

    /**
     * Constructing the factory does not call this provider; the lookup is deferred to get().
     */
    private final Provider<ServicesDataBase> dataBaseProvider;

    public ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory(ServicesCurrentAmountModule module,
                                                                       Provider<ServicesDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    public static ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory create(ServicesCurrentAmountModule module,
                                                                                     Provider<ServicesDataBase> dataBaseProvider) {
        return new ServicesCurrentAmountModule_ServicesCurrentAmountDaoFactory(module, dataBaseProvider);
    }

    public static ServicesCurrentAmountDao servicesCurrentAmountDao(ServicesCurrentAmountModule instance,
                                                                    ServicesDataBase dataBase) {
        // The static form serves callers that already hold a module and a database, skipping the
        // provider.
        return Preconditions.checkNotNullFromProvides(instance.servicesCurrentAmountDao(dataBase));
    }

    @Override
    public ServicesCurrentAmountDao get() {
        return servicesCurrentAmountDao(module, dataBaseProvider.get());
    }
}
