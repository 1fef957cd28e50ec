/*
 * Plain mutable holder for one fixed promised payment option; every number is an int that reads 0
 * until set, and nothing here checks that wordDay agrees with duration.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A fixed promised payment: amount, days, charge, and the days as a word ("7 days").
 */
public class EntityPromisedFixedOffering implements Entity {

    private int amount;
    private int duration;
    /**
     * charge is stored apart from amount; this class neither adds them nor derives one from the
     * other.
     */
    private int charge;
    private String wordDay;

    public int getAmount() {
        return amount;
    }

    public int getCharge() {
        return charge;
    }

    public int getDuration() {
        return duration;
    }

    public String getWordDay() {
        return wordDay;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setWordDay(String wordDay) {
        this.wordDay = wordDay;
    }
}
