/*
 * Reads a batch of stored monitoring events from EventsDao as the fetch step of a FetchCommand and
 * returns them typed as the entity interface.
 */
package ru.ralrovik.mlk.storage.monitoring.commands.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.EventsRequest;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;

public class EventsFetchCommand extends FetchCommand<EventsRequest, List<IEventPersistenceEntity>, EventsDao> {

    public EventsFetchCommand(EventsDao dao, CacheController cacheController, CacheStrategyFactory cs) {
        super(dao, cacheController, cs);
    }

    @Override
    protected List<IEventPersistenceEntity> fetch(EventsRequest eventsRequest) {
        // The batch size is set only by the EventsRequest(int) constructor; requests built any
        // other way carry 0.
        List<EventPersistenceEntity> list = dao.loadAllEvents(eventsRequest.getBatchSize());
        // The copy is needed because a List of EventPersistenceEntity cannot be returned as a List
        // of IEventPersistenceEntity; when UtilCollections.isEmpty reports no events, the
        // immutable Collections.emptyList comes back instead, so callers must not add to the
        // result.
        return !UtilCollections.isEmpty(list) ? new ArrayList<IEventPersistenceEntity>(list) : Collections.emptyList();
    }
}
