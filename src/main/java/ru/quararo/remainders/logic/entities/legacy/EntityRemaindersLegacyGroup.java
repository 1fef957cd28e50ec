/*
 * Groups remainder entries under one name, so that a list of groups can be shown with each group's
 * entries beneath it.
 */
package ru.quararo.remainders.logic.entities.legacy;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersLegacyGroup implements Entity {

    private String name;
    private List<EntityRemaindersLegacy> remainders;

    public String getName() {
        return name;
    }

    /**
     * Returns the list exactly as set, which can be null if setRemainders was never called.
     */
    public List<EntityRemaindersLegacy> getRemainders() {
        return remainders;
    }

    /**
     * Delegates the presence check to hasListValue from Entity.
     */
    public boolean hasRemainders() {
        return hasListValue(remainders);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemainders(List<EntityRemaindersLegacy> remainders) {
        this.remainders = remainders;
    }
}
