/*
 * Supplies the tariff widget details DAO through the Factory interface by delegating to the
 * module's static getDao. The database comes from the provider given at construction.
 */
package ru.ralrovik.mlk.di.storage.repository.tariffWidgetDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;

public final class TariffWidgetDetailsModule_GetDaoFactory implements Factory<TariffWidgetDetailsDao> {
    private final Provider<AppDataBase> appDataBaseProvider;

    public TariffWidgetDetailsModule_GetDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
        this.appDataBaseProvider = appDataBaseProvider;
    }

    public static TariffWidgetDetailsModule_GetDaoFactory create(Provider<AppDataBase> appDataBaseProvider) {
        return new TariffWidgetDetailsModule_GetDaoFactory(appDataBaseProvider);
    }

    /**
     * Wraps the module call in checkNotNullFromProvides, so a null DAO from the database fails
     * here with an exception instead of being injected.
     */
    public static TariffWidgetDetailsDao getDao(AppDataBase appDataBase) {
        return Preconditions.checkNotNullFromProvides(TariffWidgetDetailsModule.getDao(appDataBase));
    }

    @Override
    public TariffWidgetDetailsDao get() {
        // No caching happens here: each call fetches a database from the provider and calls the
        // module method again.
        return getDao(this.appDataBaseProvider.get());
    }
}
