package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The default amount and days of a custom promised payment.
 */
public class DataEntityPromisedPaymentDefaultValues extends BaseEntity {

    private int amount;
    private int duration;

    public int getAmount() {
        return amount;
    }

    public int getDuration() {
        return duration;
    }
}
