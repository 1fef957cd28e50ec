/*
 * Provides widget-tariff storage: an AppDataBase qualified with @WidgetTariff and built from the
 * Android context, the DAO read from that database, and a binding of the local delete-strategy
 * interface to its implementation.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import android.content.Context;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.di.qualifiers.WidgetTariff;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffDeleteRequest;

@Module(includes = {WidgetTariffDataModule.BaseBinds.class})
public class WidgetTariffDataModule {

    // Static and asks for the @WidgetTariff database, so it uses the database provided below and
    // not any unqualified AppDataBase elsewhere in the graph.
    @Provides
    static WidgetTariffDao getTariffDao(@WidgetTariff AppDataBase appDataBase) {
        return appDataBase.widgetTariffDao();
    }

    @Provides
    @WidgetTariff
    AppDataBase appDataBase(Context context) {
        // No scope annotation here, so each injection calls getInstance again; whether a single
        // database is shared depends on getInstance itself.
        return AppDataBase.getInstance(context);
    }

    @Module
    public interface BaseBinds {
        @Binds
        ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity> bindDeleteStrategy(WidgetTariffDeleteStrategy strategy);

    }
}
