package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * The step a custom promised payment amount must be a multiple of, with the hints shown when it is not.
 */
public class EntityPromisedIntervalInfo implements Entity {

    private int value;
    private String hint;
    private String altHint;

    public String getAltHint() {
        return altHint;
    }

    public String getHint() {
        return hint;
    }

    public int getValue() {
        return value;
    }

    public boolean hasAltHint() {
        return hasStringValue(altHint);
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    public void setAltHint(String altHint) {
        this.altHint = altHint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
