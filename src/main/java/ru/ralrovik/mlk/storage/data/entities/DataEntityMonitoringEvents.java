/*
 * Batches monitoring events together with an optional time difference; both can be read and
 * replaced through accessors.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMonitoringEvents extends BaseEntity {

    /**
     * Starts null, so hasTimeDiff is false until setTimeDiff runs; that setter takes a primitive
     * long, so once set the value cannot return to null.
     */
    private Long timediff = null;
    private ArrayList<DataEntityMonitoringEvent> events = new ArrayList<>();

    public Long getTimeDiff() {
        return timediff;
    }

    public void setTimeDiff(long timediff) {
        this.timediff = timediff;
    }

    public boolean hasTimeDiff() {
        return timediff != null;
    }

    public ArrayList<DataEntityMonitoringEvent> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<DataEntityMonitoringEvent> events) {
        this.events = events;
    }

    public boolean hasEvents() {
        return hasListValue(events);
    }
}
