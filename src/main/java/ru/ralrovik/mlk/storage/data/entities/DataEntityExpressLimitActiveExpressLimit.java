/*
 * Holds the read-only amount, charge and expiry of one limit. Both ints stay 0 unless assigned,
 * and the expiry is kept as text that is never parsed or checked.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An active express limit.
 */
public class DataEntityExpressLimitActiveExpressLimit extends BaseEntity {

    private int amount;
    private int charge;
    private String expirationDate;

    public int getAmount() {
        return amount;
    }

    public int getCharge() {
        return charge;
    }

    public String getExpirationDate() {
        return expirationDate;
    }
}
