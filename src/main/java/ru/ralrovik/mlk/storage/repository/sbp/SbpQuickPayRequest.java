/*
 * Carries the subscription id, amount and number of a quick-pay request, on top of the msisdn and
 * fetch flag that LoadDataRequest holds.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class SbpQuickPayRequest extends LoadDataRequest {

    private String subscriptionId;
    /**
     * The amount is a boxed Integer, so null is stored and returned as is, and unboxing a null
     * amount later would throw.
     */
    private Integer amount;
    private String number;

    public SbpQuickPayRequest(long msisdn, boolean shouldFetch, String subscriptionId, Integer amount, String number) {
        super(msisdn, shouldFetch);
        this.subscriptionId = subscriptionId;
        this.amount = amount;
        this.number = number;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getNumber() {
        return number;
    }
}
