/*
 * Describes one selectable variant of an offer: an id, a name, a styled description, two rate and
 * fee strings, and two flags. Values are written through setters and read back unchanged. Every
 * text field except id has a has-method backed by Entity's hasStringValue, and active and isZkz
 * stay false until they are set. Instances are held in the subscriptions list of
 * EntityServiceOfferDetail.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceOfferSubscription implements Entity {

    /**
     * The only text field without a has-method; callers get it back as stored, null included.
     */
    private String id;
    private String name;
    /**
     * Kept as a Spannable so styling is preserved, yet tested through hasStringValue like the
     * plain strings.
     */
    private Spannable description;
    private String turnOnChangeRate;
    private String fees;
    /**
     * Both flags default to false; isZkz is written through setIsZkz rather than setZkz.
     */
    private boolean active;
    private boolean isZkz;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public Spannable getDescription() {
        return description;
    }

    public void setDescription(Spannable description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getTurnOnChangeRate() {
        return turnOnChangeRate;
    }

    public void setTurnOnChangeRate(String turnOnChangeRate) {
        this.turnOnChangeRate = turnOnChangeRate;
    }

    public boolean hasTurnOnChangeRate() {
        return hasStringValue(turnOnChangeRate);
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public boolean hasFees() {
        return hasStringValue(fees);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isZkz() {
        return isZkz;
    }

    public void setIsZkz(boolean isZkz) {
        this.isZkz = isZkz;
    }
}
