/*
 * Deletes a batch of stored monitoring events by narrowing the request's entity list to
 * EventPersistenceEntity instances and handing them to EventsDao in one call.
 */
package ru.ralrovik.mlk.storage.monitoring.commands.events;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.EventsRequest;
import ru.ralrovik.mlk.storage.repository.commands.base.DeleteCommand;

public class EventsDeleteCommand extends DeleteCommand<EventsRequest, EventsDao> {

    public EventsDeleteCommand(EventsDao dao) {
        super(dao);
    }

    @Override
    protected Void run(EventsRequest eventsRequest) {
        List<EventPersistenceEntity> list = new ArrayList<>();

        // Only the list constructor of EventsRequest sets getDbEntities, so any other request
        // reaches this loop with null and throws NullPointerException.
        for (IEventPersistenceEntity entity : eventsRequest.getDbEntities()) {
            // Null entries and other types fail instanceof and are skipped silently.
            if (entity instanceof EventPersistenceEntity) {
                list.add((EventPersistenceEntity) entity);
            }
        }

        dao.deleteEvents(list);
        return null;
    }
}
