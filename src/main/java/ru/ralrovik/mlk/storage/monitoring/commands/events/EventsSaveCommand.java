/*
 * Stores a batch of monitoring events through EventsDao in one addEvents call and returns the
 * DAO's integer result.
 */
package ru.ralrovik.mlk.storage.monitoring.commands.events;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.EventsRequest;
import ru.ralrovik.mlk.storage.repository.commands.base.SaveCommand;

public class EventsSaveCommand extends SaveCommand<EventsRequest, Integer, EventsDao> {

    public EventsSaveCommand(EventsDao dao) {
        super(dao);
    }

    @Override
    protected Integer run(EventsRequest eventsRequest) {
        List<EventPersistenceEntity> list = new ArrayList<>();

        // The request must be built from a list; entries that are not EventPersistenceEntity,
        // nulls included, are dropped, so fewer events than the request held can reach the DAO.
        for (IEventPersistenceEntity entity : eventsRequest.getDbEntities()) {
            if (entity instanceof EventPersistenceEntity) {
                list.add((EventPersistenceEntity) entity);
            }
        }

        return dao.addEvents(list);
    }
}
