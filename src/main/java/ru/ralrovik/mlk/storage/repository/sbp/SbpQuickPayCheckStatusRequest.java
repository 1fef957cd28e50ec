/*
 * Adds an order id and a subscription id for a quick-pay status check to the msisdn and fetch flag
 * that LoadDataRequest keeps.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class SbpQuickPayCheckStatusRequest extends LoadDataRequest {

    /**
     * The class has no setters, so both ids keep the values given to the constructor, and null is
     * accepted.
     */
    private String orderId;
    private String subscriptionId;

    public SbpQuickPayCheckStatusRequest(long msisdn, boolean shouldFetch, String orderId, String subscriptionId) {
        super(msisdn, shouldFetch);
        this.orderId = orderId;
        this.subscriptionId = subscriptionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
