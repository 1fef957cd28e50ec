/*
 * Exposes amount, duration and price as ints through getters only. Any field that is never
 * assigned reads as 0.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromisedPaymentPush extends BaseEntity {

    private int amount;
    private int duration;
    private int priceAmount;

    public int getAmount() {
        return amount;
    }

    public int getDuration() {
        return duration;
    }

    public int getPriceAmount() {
        return priceAmount;
    }
}
