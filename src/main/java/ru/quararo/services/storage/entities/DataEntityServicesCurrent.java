/*
 * Connected services split into a free list and a paid list.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesCurrent extends DataEntityApiResponse {

    /**
     * The fields are named free and paid while the accessors say FreeServices and PaidServices;
     * both has-checks go through hasListValue.
     */
    private List<DataEntityServiceCurrent> free, paid;

    public List<DataEntityServiceCurrent> getFreeServices() {
        return free;
    }

    public List<DataEntityServiceCurrent> getPaidServices() {
        return paid;
    }

    public boolean hasFreeServices() {
        return hasListValue(free);
    }

    public boolean hasPaidServices() {
        return hasListValue(paid);
    }
}
