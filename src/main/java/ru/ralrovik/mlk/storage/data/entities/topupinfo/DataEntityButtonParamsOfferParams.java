package ru.ralrovik.mlk.storage.data.entities.topupinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The offer behind a top-up method's button: amount, charge and duration.
 */
public class DataEntityButtonParamsOfferParams extends BaseEntity {

    private int amount;
    private int charge;
    private int duration;

    public int getAmount() {
        return amount;
    }

    public int getCharge() {
        return charge;
    }

    public int getDuration() {
        return duration;
    }
}
