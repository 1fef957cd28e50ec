/*
 * Declares the alerts bindings: the alerts remote service interface resolves to its implementation
 * class, and the alerts DAO is obtained from the app database.
 */
package ru.ralrovik.mlk.di.features.alerts;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl;

@Module(includes = AlertsModule.BaseBinds.class)
public class AlertsModule {

    @Module
    public interface BaseBinds {
        @Binds
        AlertsRemoteService bindAlertsRemoteService(AlertsRemoteServiceImpl providerRemoteService);
    }

    @Provides
    AlertsDao getAlertsDao(AppDataBase db) {
        // Not scoped, so each request for the DAO asks the database again.
        return db.alertsDao();
    }

}
