package ru.ralrovik.mlk.storage.data.entities;

/**
 * The body of a quick SBP top-up: the subscription, the number and the amount.
 */
public class DataEntityTopUpSbpQuickPayParams {

    private String subscriptionId;
    private String number;
    private Integer amount;

    public DataEntityTopUpSbpQuickPayParams(String subscriptionId, String number, Integer amount) {
        this.subscriptionId = subscriptionId;
        this.number = number;
        this.amount = amount;
    }
}
