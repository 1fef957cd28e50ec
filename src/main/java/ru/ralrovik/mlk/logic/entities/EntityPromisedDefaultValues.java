package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * The amount and the number of days a promised payment form starts with.
 */
public class EntityPromisedDefaultValues implements Entity {

    private int amount;
    private int duration;

    public int getAmount() {
        return amount;
    }

    public int getDuration() {
        return duration;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
