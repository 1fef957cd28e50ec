/*
 * Read-only payment entry with a date string, a description and a boxed Double amount.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A payment of the older spending list.
 */
public class DataEntitySpendingTransactionLegacy extends BaseEntity {

    private String date;
    private String descr;
    private Double amount;

    public String getDate() {
        return date;
    }

    public boolean hasDate() {
        return hasStringValue(date);
    }

    public String getDescr() {
        return descr;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * A null test only, so a zero amount counts as present; descr has no presence check.
     */
    public boolean hasAmount() {
        return amount != null;
    }
}
