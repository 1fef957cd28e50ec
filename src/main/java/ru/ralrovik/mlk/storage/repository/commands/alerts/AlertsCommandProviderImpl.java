/*
 * Builds the alerts commands from the collaborators given to the constructor. The fetch command
 * gets the DAO together with the cache controller and the cache strategy factory. The request
 * command gets only the remote service, and the store command gets the DAO and the mapper. Each
 * provide call returns a new command instance. The commands share the injected collaborators, and
 * the fetch and store commands use the same DAO.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteService;

public class AlertsCommandProviderImpl implements AlertsCommandProvider {

    private final AlertsDao alertsDao;
    private final AlertsMapper alertsMapper;
    private final AlertsRemoteService alertsRemoteService;
    private final CacheController cacheController;
    private final CacheStrategyFactory cacheStrategyFactory;

    public AlertsCommandProviderImpl(AlertsDao alertsDao,
                                     AlertsMapper alertsMapper,
                                     AlertsRemoteService alertsRemoteService,
                                     CacheController cacheController,
                                     CacheStrategyFactory cacheStrategyFactory) {
        this.alertsDao = alertsDao;
        this.alertsMapper = alertsMapper;
        this.alertsRemoteService = alertsRemoteService;
        this.cacheController = cacheController;
        this.cacheStrategyFactory = cacheStrategyFactory;
    }

    /**
     * A new fetch command on every call, so no cache state is held between calls except what the
     * shared controller and DAO keep.
     */
    @Override
    public AlertsFetchCommand provideCardFetchCommand() {
        return new AlertsFetchCommand(alertsDao, cacheController, cacheStrategyFactory);
    }

    /**
     * The request command receives only the remote service, so it has no access to the DAO or the
     * cache.
     */
    @Override
    public AlertsRequestCommand provideCardRequestCommand() { return new AlertsRequestCommand(alertsRemoteService); }

    /**
     * Gets the same DAO instance as the fetch command, so data it writes goes through the store
     * that the fetch command reads.
     */
    @Override
    public AlertsStoreCommand provideCardStoreCommand() { return new AlertsStoreCommand(alertsDao, alertsMapper); }

}
