package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An express limit that can be taken: amount, charge and days.
 */
public class DataEntityExpressLimitAvailableExpressLimit extends BaseEntity {

    private int amount;
    private int charge;
    private int duration;
    private String chargeOffInfo;

    public int getAmount() {
        return amount;
    }

    public int getCharge() {
        return charge;
    }

    public int getDuration() {
        return duration;
    }

    public String getChargeOffInfo() {
        return chargeOffInfo;
    }
}
