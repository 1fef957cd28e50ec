/*
 * Current offers split into a free list and a paid list, both of which can be replaced through
 * setters.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesOffersCurrent extends DataEntityApiResponse {

    private List<DataEntityServicesOfferCurrent> free, paid;

    public List<DataEntityServicesOfferCurrent> getFreeOffers() {
        return free;
    }

    public List<DataEntityServicesOfferCurrent> getPaidOffers() {
        return paid;
    }

    public boolean hasFreeOffers() {
        return hasListValue(free);
    }

    public boolean hasPaidOffers() {
        return hasListValue(paid);
    }

    /**
     * The setters store the list reference itself, so later changes to that list are visible
     * through the getters.
     */
    public void setFreeOffers(List<DataEntityServicesOfferCurrent> free) {
        this.free = free;
    }

    public void setPaidOffers(List<DataEntityServicesOfferCurrent> paid) {
        this.paid = paid;
    }
}
