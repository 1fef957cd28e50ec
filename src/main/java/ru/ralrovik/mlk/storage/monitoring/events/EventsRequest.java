/*
 * Carries the input for the events commands; each constructor fills exactly one field and leaves
 * the others null or zero, so the constructor chosen decides which command the request suits.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringEvents;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class EventsRequest extends BaseRequest {

    /**
     * dataEntity is read by EventsRequestCommand, dbEntity by EventSaveCommand, and dbEntities by
     * EventsSaveCommand and EventsDeleteCommand.
     */
    private DataEntityMonitoringEvents dataEntity;
    private IEventPersistenceEntity dbEntity;
    private List<IEventPersistenceEntity> dbEntities;
    /**
     * Read by EventsFetchCommand; only the int constructor sets it, otherwise it stays 0.
     */
    private int batchSize;

    public EventsRequest(int batchSize) {
        this.batchSize = batchSize;
    }

    public EventsRequest(List<IEventPersistenceEntity> dbEntities) {
        this.dbEntities = dbEntities;
    }

    public EventsRequest(DataEntityMonitoringEvents dataEntity) {
        this.dataEntity = dataEntity;
    }

    public EventsRequest(IEventPersistenceEntity dbEntity) {
        this.dbEntity = dbEntity;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public DataEntityMonitoringEvents getDataEntity() {
        return dataEntity;
    }

    public List<IEventPersistenceEntity> getDbEntities() {
        return dbEntities;
    }

    public IEventPersistenceEntity getDbEntity() {
        return dbEntity;
    }
}
