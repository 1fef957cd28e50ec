/*
 * API response listing promised-payment offers as DataEntityPromisedPaymentOffering items,
 * together with an optional conditional offering.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPromisedPaymentOfferings extends DataEntityApiResponse {

    /**
     * Uses the same DataEntityPromisedConditionalOffering type as DataEntityPromisedPaymentInfo
     * and is checked here only for null.
     */
    private DataEntityPromisedConditionalOffering conditionalOffering;
    private List<DataEntityPromisedPaymentOffering> offerings;

    public DataEntityPromisedConditionalOffering getConditionalOffering() {
        return conditionalOffering;
    }

    public List<DataEntityPromisedPaymentOffering> getOfferings() {
        return offerings;
    }

    public boolean hasConditionalOffering() {
        return conditionalOffering != null;
    }

    /**
     * Uses hasListValue, so the result depends on the inherited helper rather than on a plain null
     * test.
     */
    public boolean hasOfferings() {
        return hasListValue(offerings);
    }

    public void setConditionalOffering(DataEntityPromisedConditionalOffering conditionalOffering) {
        this.conditionalOffering = conditionalOffering;
    }

    public void setOfferings(List<DataEntityPromisedPaymentOffering> offerings) {
        this.offerings = offerings;
    }
}
