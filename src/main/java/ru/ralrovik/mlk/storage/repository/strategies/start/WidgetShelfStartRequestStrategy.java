/*
 * Plugs the widget-shelf start data into the generic cache-or-network LoadDataStrategy. The DAO,
 * remote service, mapper and settings go to the base class, and the overrides tell it how to read,
 * store and expire cached data. Each of these three cache operations is keyed only by the
 * request's msisdn, so they all address the same cached record.
 */
package ru.ralrovik.mlk.storage.repository.strategies.start;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStart;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_start.WidgetShelfStartDao;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.start.WidgetShelfStartMapper;
import ru.ralrovik.mlk.storage.repository.remote.start.WidgetShelfStartRemoteService;

public class WidgetShelfStartRequestStrategy extends LoadDataStrategy<LoadDataRequest,
        IWidgetShelfAppStartPersistenceEntity,
        DataEntityWidgetShelfAppStart,
        WidgetShelfAppStartPersistenceEntity,
        WidgetShelfStartRemoteService,
        WidgetShelfStartDao,
        WidgetShelfStartMapper> {

    @Inject
    public WidgetShelfStartRequestStrategy(WidgetShelfStartDao widgetShelfStartDao, WidgetShelfStartRemoteService widgetShelfStartRemoteService, WidgetShelfStartMapper widgetShelfStartMapper, LoadDataStrategySettings settings) {
        super(widgetShelfStartDao, widgetShelfStartRemoteService, widgetShelfStartMapper, settings);
    }

    /**
     * The persistence entity already implements the domain interface, so it is returned as is,
     * with no conversion.
     */
    @Override
    protected IWidgetShelfAppStartPersistenceEntity dbToDomain(WidgetShelfAppStartPersistenceEntity persistenceEntity) {
        return persistenceEntity;
    }

    /**
     * Looks up by msisdn alone; whatever the DAO returns goes straight back to the base class.
     */
    @Override
    protected IWidgetShelfAppStartPersistenceEntity fetchCache(LoadDataRequest request, WidgetShelfStartDao dao) {
        return dao.loadStart(request.getMsisdn());
    }

    /**
     * Resets the cache time under the same msisdn key that fetchCache and storeToCache use, so the
     * reset reaches the entry those methods read and write.
     */
    @Override
    protected void invalidateCacheTime(LoadDataRequest request, WidgetShelfStartDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    /**
     * Writes the mapped entity under the request's msisdn; unlike the MegaPowers strategies, no
     * request fields are copied into the entity first.
     */
    @Override
    protected void storeToCache(LoadDataRequest request, WidgetShelfAppStartPersistenceEntity persistenceEntity, WidgetShelfStartDao dao) {
        dao.updateStart( persistenceEntity, request.getMsisdn());
    }
}
