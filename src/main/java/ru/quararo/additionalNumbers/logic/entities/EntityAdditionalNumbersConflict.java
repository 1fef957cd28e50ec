/*
 * Mutable holder for a conflict that blocks connecting numbers, filled through setters.
 */
package ru.quararo.additionalNumbers.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * Why numbers can't be connected now: the conflict type and its description.
 */
public class EntityAdditionalNumbersConflict implements Entity {

    private String type;
    private String description;

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Presence is judged only by the inherited hasStringValue check on type; the description is
     * not consulted.
     */
    public boolean hasType() {
        return hasStringValue(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
