/*
 * Dagger module for the alerts data layer. It takes AlertsDao from the shared AppDataBase, and
 * through the included BaseBinds it maps the alerts API, repository, request strategy and remote
 * service interfaces to their implementations. The DAO provider has no scope annotation, so each
 * injection calls appDataBase.alertsDao() again.
 */
package ru.ralrovik.mlk.di.storage.repository.alerts;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.features.components.AlertsApiImpl;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepository;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;

@dagger.Module(includes = AlertsModule.BaseBinds.class)
public class AlertsModule {

    @Provides
    AlertsDao getAlertsDao(AppDataBase appDataBase) {
        // The factory rejects a null return from this method when the DAO is provided.
        return appDataBase.alertsDao();
    }


    @dagger.Module
    public interface BaseBinds {
        @Binds
        AlertsApi bindApi(AlertsApiImpl impl);

        @Binds
        AlertsRepository bindRepository(AlertsRepositoryImpl impl);

        /**
         * Only an injection point typed exactly IRequestDataStrategy<AlertsRequest,
         * IAlertsPersistenceEntity> resolves to AlertsDataStrategy.
         */
        @Binds
        IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity> bindStrategy(AlertsDataStrategy impl);

        @Binds
        AlertsRemoteService bindAlertsRemoteService(AlertsRemoteServiceImpl impl);
    }
}
