package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The charge for a number of days of a custom promised payment.
 */
public class DataEntityPromisedPaymentParameter extends BaseEntity {

    private int charge;
    private int duration;

    public int getCharge() {
        return charge;
    }

    public int getDuration() {
        return duration;
    }
}
