/*
 * Response with two DataEntityService lists, stored in the free and paid fields, each read through
 * a getter and a hasListValue-based check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesCurrent extends DataEntityApiResponse {

    private List<DataEntityService> free;

    private List<DataEntityService> paid;

    public List<DataEntityService> getFreeServices() {
        return free;
    }

    public boolean hasFreeServices() {
        return hasListValue(free);
    }

    public List<DataEntityService> getPaidServices() {
        return paid;
    }

    public boolean hasPaidServices() {
        return hasListValue(paid);
    }
}
