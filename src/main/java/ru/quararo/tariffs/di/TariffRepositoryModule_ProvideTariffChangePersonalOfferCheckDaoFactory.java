/*
 * Factory for the personal-offer check DAO, shaped like the other DAO factories. The constructor
 * and create store the module and a TariffDataBase provider, and get fetches a database on every
 * call before handing it to the static method.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffChangePersonalOfferCheckDao;

public final class TariffRepositoryModule_ProvideTariffChangePersonalOfferCheckDaoFactory implements Factory<TariffChangePersonalOfferCheckDao> {
    private final TariffRepositoryModule module;

    private final Provider<TariffDataBase> dataBaseProvider;

    public TariffRepositoryModule_ProvideTariffChangePersonalOfferCheckDaoFactory(TariffRepositoryModule module, Provider<TariffDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    public static TariffRepositoryModule_ProvideTariffChangePersonalOfferCheckDaoFactory create(TariffRepositoryModule module, Provider<TariffDataBase> dataBaseProvider) {
        return new TariffRepositoryModule_ProvideTariffChangePersonalOfferCheckDaoFactory(module, dataBaseProvider);
    }

    /**
     * Calls the module's one-line provider, which reads the DAO off the database; a null result
     * becomes an exception here instead of being injected.
     */
    public static TariffChangePersonalOfferCheckDao provideTariffChangePersonalOfferCheckDao(TariffRepositoryModule instance, TariffDataBase dataBase) {
        return Preconditions.checkNotNullFromProvides(instance.provideTariffChangePersonalOfferCheckDao(dataBase));
    }

    @Override
    public TariffChangePersonalOfferCheckDao get() {
        return provideTariffChangePersonalOfferCheckDao(module, dataBaseProvider.get());
    }
}
