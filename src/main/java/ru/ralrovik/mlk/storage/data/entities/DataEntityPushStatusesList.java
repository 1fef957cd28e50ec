/*
 * Wraps a list of DataEntityPushStatus entries. There is no has-check, so getTrackingElements may
 * return null when nothing was set.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPushStatusesList extends BaseEntity {
    private List<DataEntityPushStatus> trackingElements;

    public List<DataEntityPushStatus> getTrackingElements() {
        return trackingElements;
    }

    public void setTrackingElements(List<DataEntityPushStatus> trackingElements) {
        this.trackingElements = trackingElements;
    }
}
