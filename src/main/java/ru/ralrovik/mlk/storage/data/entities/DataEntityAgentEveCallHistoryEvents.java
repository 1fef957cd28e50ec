/*
 * Wraps a list of call-history event items so they can travel as one entity. hasEvents defers to
 * the inherited list helper, and setEvents stores the given list reference without copying it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveCallHistoryEvents extends BaseEntity {

    private List<DataEntityAgentEveCallHistoryEventItem> events;

    public List<DataEntityAgentEveCallHistoryEventItem> getEvents() {
        return events;
    }

    public boolean hasEvents() {
        return hasListValue(events);
    }

    public void setEvents(List<DataEntityAgentEveCallHistoryEventItem> events) {
        this.events = events;
    }
}
