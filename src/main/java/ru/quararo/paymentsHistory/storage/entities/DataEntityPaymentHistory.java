/*
 * Mutable record of one past payment: transfer id, order id, status, creation time, amount and
 * target. Status and creation time stay raw strings, and the amount is a nullable Integer that is
 * returned boxed.
 */
package ru.quararo.paymentsHistory.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One past payment: its target, amount, status (SUCCESS, ERROR, IN_PROGRESS) and creation time.
 */
public class DataEntityPaymentHistory extends BaseEntity {

    private String transferId;
    private String orderId;
    private String status;
    private String createdAt;
    /**
     * Boxed, so a missing amount stays null; unboxing the getter's result throws when it is null.
     */
    private Integer amount;
    /**
     * Nested target object, null unless it is set.
     */
    private DataEntityPaymentsHistoryTarget target;

    public Integer getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public DataEntityPaymentsHistoryTarget getTarget() {
        return target;
    }

    public String getTransferId() {
        return transferId;
    }

    /**
     * Tests transferId through the inherited hasStringValue; orderId has no such check.
     */
    public boolean hasTransferId() {
        return hasStringValue(transferId);
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTarget(DataEntityPaymentsHistoryTarget target) {
        this.target = target;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
}
