/*
 * Carries the full promised-payment state from the API: the sum and list of active virtual
 * payments, the available offerings tree, a conditional offering, an expiration date string, a
 * maximum amount, a message list and a flat offering list. Lists and strings are checked through
 * the inherited helpers and object fields with null tests. The two int fields have no has-check,
 * so a value the response never set reads as 0.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPromisedPaymentInfo extends DataEntityApiResponse {

    /**
     * This is a primitive int that defaults to 0, so callers cannot tell an absent sum from a zero
     * sum.
     */
    private int activeVirtualPaymentSum;
    private List<DataEntityPromisedActiveVirtualPayment> activeVirtualPayments;
    private DataEntityPromisedPaymentAvailableOfferings availableOfferings;
    /**
     * Typed as DataEntityPromisedConditionalOffering, which is a different class from
     * DataEntityPromisedPaymentConditionalOffering in this package.
     */
    private DataEntityPromisedConditionalOffering conditionalOffering;
    private String expirationDate;
    private int maxAmount;
    private List<String> messageList;
    /**
     * The element type is DataEntityPromisedOffering, not the DataEntityPromisedPaymentOffering
     * used by DataEntityPromisedPaymentOfferings.
     */
    private List<DataEntityPromisedOffering> offerings;

    public int getActiveVirtualPaymentSum() {
        return activeVirtualPaymentSum;
    }

    public List<DataEntityPromisedActiveVirtualPayment> getActiveVirtualPayments() {
        return activeVirtualPayments;
    }

    public DataEntityPromisedPaymentAvailableOfferings getAvailableOfferings() {
        return availableOfferings;
    }

    public DataEntityPromisedConditionalOffering getConditionalOffering() {
        return conditionalOffering;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Returns 0 when never set. There is no hasMaxAmount, so callers cannot tell a missing limit
     * from a zero limit.
     */
    public int getMaxAmount() {
        return maxAmount;
    }

    public List<String> getMessageList() {
        return messageList;
    }

    public List<DataEntityPromisedOffering> getOfferings() {
        return offerings;
    }

    public boolean hasActiveVirtualPayments() {
        return hasListValue(activeVirtualPayments);
    }

    public boolean hasAvailableOfferings() {
        return availableOfferings != null;
    }

    public boolean hasConditionalOffering() {
        return conditionalOffering != null;
    }

    public boolean hasExpirationDate() {
        return hasStringValue(expirationDate);
    }

    public boolean hasMessageList() {
        return hasListValue(messageList);
    }

    public boolean hasOfferings() {
        return hasListValue(offerings);
    }

    public void setActiveVirtualPaymentSum(int activeVirtualPaymentSum) {
        this.activeVirtualPaymentSum = activeVirtualPaymentSum;
    }

    public void setActiveVirtualPayments(List<DataEntityPromisedActiveVirtualPayment> activeVirtualPayments) {
        this.activeVirtualPayments = activeVirtualPayments;
    }

    public void setAvailableOfferings(DataEntityPromisedPaymentAvailableOfferings availableOfferings) {
        this.availableOfferings = availableOfferings;
    }

    public void setConditionalOffering(DataEntityPromisedConditionalOffering conditionalOffering) {
        this.conditionalOffering = conditionalOffering;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMessageList(List<String> messageList) {
        this.messageList = messageList;
    }

    public void setOfferings(List<DataEntityPromisedOffering> offerings) {
        this.offerings = offerings;
    }
}
