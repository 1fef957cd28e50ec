/*
 * Dagger factory for the category DAO. get() pulls a database from the held provider, passes it to
 * the module's servicesCategoryDao and checks the result, throwing if the module returned null.
 * create and the static servicesCategoryDao give a component two ways in: through the factory, or
 * by calling with a database already at hand.
 */
package ru.quararo.services.di.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;

public final class ServicesCategoryModule_ServicesCategoryDaoFactory implements Factory<ServicesCategoryDao> {
    private final ServicesCategoryModule module;

    private final Provider<ServicesDataBase> dataBaseProvider;

    public ServicesCategoryModule_ServicesCategoryDaoFactory(ServicesCategoryModule module,
                                                             Provider<ServicesDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    public static ServicesCategoryModule_ServicesCategoryDaoFactory create(ServicesCategoryModule module,
                                                                           Provider<ServicesDataBase> dataBaseProvider) {
        return new ServicesCategoryModule_ServicesCategoryDaoFactory(module, dataBaseProvider);
    }

    public static ServicesCategoryDao servicesCategoryDao(ServicesCategoryModule instance,
                                                          ServicesDataBase dataBase) {
        return Preconditions.checkNotNullFromProvides(instance.servicesCategoryDao(dataBase));
    }

    @Override
    public ServicesCategoryDao get() {
        // Nothing is cached here; each call fetches the database again and asks the module again
        // for the DAO.
        return servicesCategoryDao(module, dataBaseProvider.get());
    }
}
