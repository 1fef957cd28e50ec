package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One step of a custom promised payment: the charge for taking it for the given number of days.
 */
public class EntityPromisedParameter implements Entity {

    private int charge;
    private int duration;

    public int getCharge() {
        return charge;
    }

    public int getDuration() {
        return duration;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
