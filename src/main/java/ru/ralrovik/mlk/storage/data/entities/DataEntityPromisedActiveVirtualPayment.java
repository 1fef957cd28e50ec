/*
 * Holds an active promised payment: three int figures and two date texts, all read-only here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An active promised payment: amount, charge, days and dates.
 */
public class DataEntityPromisedActiveVirtualPayment extends BaseEntity {

    private int amount;
    private int charge;
    private int duration;
    private String date;
    private String expDate;

    public int getAmount() {
        return amount;
    }

    /**
     * Zero stands for absent because amount is a primitive int, so a real amount of 0 also reads
     * as absent.
     */
    public boolean hasAmount() {
        return amount != 0;
    }

    public int getCharge() {
        return charge;
    }

    /**
     * Charge and duration have no has-check and read 0 when unset.
     */
    public int getDuration() {
        return duration;
    }

    public String getDate() {
        return date;
    }

    public boolean hasDate() {
        return hasStringValue(date);
    }

    public String getExpDate() {
        return expDate;
    }

    public boolean hasExpDate() {
        return hasStringValue(expDate);
    }
}
