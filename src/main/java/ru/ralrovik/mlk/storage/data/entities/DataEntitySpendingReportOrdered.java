/*
 * Read-only view of an ordered spending report with its period, status name and order date, all
 * strings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An ordered spending report: its period, status and order date.
 */
public class DataEntitySpendingReportOrdered extends BaseEntity {

    private String period;
    private String statusName;
    private String orderDate;

    public String getPeriod() {
        return period;
    }

    public boolean hasPeriod() {
        return hasStringValue(period);
    }

    public String getStatusName() {
        return statusName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    /**
     * Checks the orderDate field through hasStringValue; statusName has no matching check, so
     * getStatusName may return null.
     */
    public boolean hasDate() {
        return hasStringValue(orderDate);
    }
}
