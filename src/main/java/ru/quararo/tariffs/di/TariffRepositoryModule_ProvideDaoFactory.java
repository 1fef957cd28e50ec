/*
 * Factory for TariffDetailedDao. Each get pulls a TariffDataBase from its provider and passes it,
 * with the stored module, to provideDao. provideDao runs the module's provider method and throws
 * if the result is null. The static method can also be called directly with a module and a
 * database, without going through a Provider.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao;

public final class TariffRepositoryModule_ProvideDaoFactory implements Factory<TariffDetailedDao> {
    private final TariffRepositoryModule module;

    private final Provider<TariffDataBase> dataBaseProvider;

    public TariffRepositoryModule_ProvideDaoFactory(TariffRepositoryModule module, Provider<TariffDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    public static TariffRepositoryModule_ProvideDaoFactory create(TariffRepositoryModule module, Provider<TariffDataBase> dataBaseProvider) {
        return new TariffRepositoryModule_ProvideDaoFactory(module, dataBaseProvider);
    }

    public static TariffDetailedDao provideDao(TariffRepositoryModule instance, TariffDataBase dataBase) {
        return Preconditions.checkNotNullFromProvides(instance.provideDao(dataBase));
    }

    @Override
    public TariffDetailedDao get() {
        return provideDao(module, dataBaseProvider.get());
    }
}
