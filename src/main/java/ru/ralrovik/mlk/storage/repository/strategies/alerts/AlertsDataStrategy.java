/*
 * Plugs alert storage into LoadDataStrategy by supplying its cache hooks: read, expire, write and
 * convert. Each hook keys its AlertsDao call by the request's msisdn and screen. The constructor
 * passes the DAO, remote service, mapper and settings up to the base class, which decides when
 * each hook runs.
 */
package ru.ralrovik.mlk.storage.repository.strategies.alerts;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlerts;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteService;

public class AlertsDataStrategy extends LoadDataStrategy<AlertsRequest, IAlertsPersistenceEntity, DataEntityAlerts,
        AlertsPersistenceEntity, AlertsRemoteService, AlertsDao, AlertsMapper> {

    @Inject
    public AlertsDataStrategy(AlertsDao alertsDao, AlertsRemoteService remoteService, AlertsMapper alertsMapper, LoadDataStrategySettings config) {
        super(alertsDao, remoteService, alertsMapper, config);
    }

    @Override
    protected IAlertsPersistenceEntity dbToDomain(AlertsPersistenceEntity entity) {
        // The stored entity already serves as the domain value, so it is returned as is, without a
        // copy. This compiles only because AlertsPersistenceEntity is an IAlertsPersistenceEntity.
        return entity;
    }

    @Override
    protected IAlertsPersistenceEntity fetchCache(AlertsRequest request, AlertsDao dao) {
        // Rows are kept per msisdn and screen pair, so two screens for one number read separate
        // entries.
        return dao.loadAlerts(request.getMsisdn(), request.getScreen());
    }

    @Override
    protected void invalidateCacheTime(AlertsRequest request, AlertsDao dao) {
        dao.resetCacheTime(request.getMsisdn(), request.getScreen());
    }

    @Override
    protected void storeToCache(AlertsRequest request, AlertsPersistenceEntity entity, AlertsDao dao) {
        // Stamps the request's screen on the entity before saving, so the written row carries the
        // same screen that fetchCache looks up by. This also changes the caller's entity object.
        entity.screenName = request.getScreen();
        dao.updateAlertList(request.getMsisdn(), request.getScreen(), entity);
    }
}
