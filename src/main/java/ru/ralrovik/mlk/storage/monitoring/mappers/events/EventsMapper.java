/*
 * Turns stored monitoring events into the DataEntityMonitoringEvents batch type that
 * EventsRemoteService.sendEvents accepts, copying each event field by field. Both mapDbToNetwork
 * overloads start from an empty batch and append one item for each stored entity through mapItem.
 * A null input therefore yields an empty batch rather than null.
 */
package ru.ralrovik.mlk.storage.monitoring.mappers.events;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringEvent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringEvents;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.mappers.NetworkMapper;

public class EventsMapper extends NetworkMapper<List<IEventPersistenceEntity>, DataEntityMonitoringEvents> {

    @Inject
    public EventsMapper() {
        //no action
    }


    @Override
    public DataEntityMonitoringEvents mapDbToNetwork(List<IEventPersistenceEntity> value) {
        DataEntityMonitoringEvents dataEntity = new DataEntityMonitoringEvents();

        // A null list gives an empty batch, but a null element inside the list reaches mapItem and
        // throws NullPointerException there.
        if (value != null) {

            // Items are appended in list order, so the batch keeps the stored order; with two
            // stored events A then B, the batch holds A then B.
            for (IEventPersistenceEntity entity : value) {
                dataEntity.getEvents().add(mapItem(entity));
            }
        }
        return dataEntity;
    }

    @Override
    public List<IEventPersistenceEntity> mapNetworkToDb(DataEntityMonitoringEvents value) {
        return null;
    }

    /**
     * Single-entity overload that returns a one-element batch, or an empty batch when value is
     * null. Overload resolution selects it when the argument's static type is
     * IEventPersistenceEntity rather than a List.
     */
    public DataEntityMonitoringEvents mapDbToNetwork(IEventPersistenceEntity value) {
        DataEntityMonitoringEvents dataEntity = new DataEntityMonitoringEvents();
        if (value != null) {
            dataEntity.getEvents().add(mapItem(value));
        }
        return dataEntity;
    }

    /**
     * Copies each scalar field one to one; the stored session id is written to the jsessionId
     * field.
     */
    private DataEntityMonitoringEvent mapItem(IEventPersistenceEntity entity) {
        DataEntityMonitoringEvent dataEvent = new DataEntityMonitoringEvent();

        dataEvent.setEventId(entity.getEventId());
        dataEvent.setPlatform(entity.getPlatform());
        dataEvent.setOsVersion(entity.getOsVersion());
        dataEvent.setAppVersion(entity.getAppVersion());
        dataEvent.setJsessionId(entity.getSessionId());
        dataEvent.setScreenId(entity.getScreenId());
        dataEvent.setCategory(entity.getCategory());
        dataEvent.setType(entity.getType());
        dataEvent.setTimeWithoutZone(entity.getTimeWithoutZone());
        dataEvent.setMessage(entity.getMessage());
        dataEvent.setTrace(entity.getTrace());
        dataEvent.setRequestId(entity.getRequestId());
        dataEvent.setUserGuid(entity.getUserGuid());
        dataEvent.setRefreshToken(entity.getRefreshToken());

        // Stored params are merged with putAll into the map the new event exposes. A null map from
        // storage is skipped, so the event keeps its own params map.
        HashMap<String, String> params = entity.getParams();
        if (params != null) {
            dataEvent.getParams().putAll(params);
        }
        return dataEvent;
    }
}
