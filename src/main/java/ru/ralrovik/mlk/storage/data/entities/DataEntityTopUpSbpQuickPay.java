package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The answer to a quick SBP top-up: the ids the status check is then asked with.
 */
public class DataEntityTopUpSbpQuickPay extends DataEntityApiResponse {

    private String subscriptionId;
    private String orderId;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public boolean hasSubscriptionId() {
        return hasStringValue(subscriptionId);
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean hasOrderId() {
        return hasStringValue(orderId);
    }
}
