/*
 * Describes one option in a subscription list: id, styled description, fees, name, a turn-on
 * change rate text, and two flags, active and isZkz. All fields are set one at a time through
 * setters, with no validation. The has-methods pass the string-like fields to the Entity helper
 * hasStringValue, so callers can skip parts that are absent.
 */
package ru.quararo.services.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

/**
 * Data formatted to display subscriptionList
 */
public class EntityServiceOfferSubscription implements Entity {

    private String id;
    private Spannable description;
    private String fees;
    private String name;
    /**
     * Both booleans, active and isZkz, default to false until their setters are called.
     */
    private boolean active;
    private String turnOnChangeRate;
    private boolean isZkz;

    public Spannable getDescription() {
        return description;
    }

    public String getFees() {
        return fees;
    }

    /**
     * getId has no paired presence check here, so it returns null if setId was never called.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTurnOnChangeRate() {
        return turnOnChangeRate;
    }

    public boolean hasDescription() {
        // The description is a Spannable, but it goes through the same hasStringValue helper as
        // the plain strings.
        return hasStringValue(description);
    }

    public boolean hasFees() {
        return hasStringValue(fees);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasTurnOnChangeRate() {
        return hasStringValue(turnOnChangeRate);
    }

    public boolean isActive() {
        return active;
    }

    public boolean isZkz() {
        return isZkz;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDescription(Spannable description) {
        this.description = description;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsZkz(boolean zkz) {
        isZkz = zkz;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTurnOnChangeRate(String turnOnChangeRate) {
        this.turnOnChangeRate = turnOnChangeRate;
    }
}
