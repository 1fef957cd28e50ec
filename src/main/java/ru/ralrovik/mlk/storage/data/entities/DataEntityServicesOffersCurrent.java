/*
 * Response holding current offers split into free and paid lists, both of the
 * DataEntityServicesOfferCurrent type imported from ru.quararo.services.storage.entities. Both
 * lists have setters, so callers can replace either one after the response is built.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.services.storage.entities.DataEntityServicesOfferCurrent;

public class DataEntityServicesOffersCurrent extends DataEntityApiResponse {


    private List<DataEntityServicesOfferCurrent> free;

    private List<DataEntityServicesOfferCurrent> paid;

    public List<DataEntityServicesOfferCurrent> getFreeOffers() {
        return free;
    }

    /**
     * Stores the given reference as it is, so later changes to the caller's list show through
     * getFreeOffers, and passing null makes hasFreeOffers depend on how hasListValue treats null.
     */
    public void setFreeOffers(List<DataEntityServicesOfferCurrent> free) {
        this.free = free;
    }

    public boolean hasFreeOffers() {
        return hasListValue(free);
    }

    public List<DataEntityServicesOfferCurrent> getPaidOffers() {
        return paid;
    }

    public void setPaidOffers(List<DataEntityServicesOfferCurrent> paid) {
        this.paid = paid;
    }

    public boolean hasPaidOffers() {
        return hasListValue(paid);
    }

}
