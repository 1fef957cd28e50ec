/*
 * Stores one monitoring event, taken from an EventsRequest built with a single entity, through
 * EventsDao and returns the DAO's integer result.
 */
package ru.ralrovik.mlk.storage.monitoring.commands.events;

import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.EventsRequest;
import ru.ralrovik.mlk.storage.repository.commands.base.SaveCommand;

public class EventSaveCommand extends SaveCommand<EventsRequest, Integer, EventsDao> {

    public EventSaveCommand(EventsDao dao) {
        super(dao);
    }

    @Override
    protected Integer run(EventsRequest eventsRequest) {
        IEventPersistenceEntity dbEntity = eventsRequest.getDbEntity();
        // This cast is unchecked, unlike the filtering in EventsSaveCommand, so another
        // IEventPersistenceEntity implementation throws ClassCastException.
        return dao.addEvent((EventPersistenceEntity) dbEntity);
    }
}
