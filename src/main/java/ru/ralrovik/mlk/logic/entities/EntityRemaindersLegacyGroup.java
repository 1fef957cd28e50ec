/*
 * Groups legacy remainders under a shared name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersLegacyGroup implements Entity {

    private String name;

    private List<EntityRemaindersLegacy> remainders;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EntityRemaindersLegacy> getRemainders() {
        return remainders;
    }

    public void setRemainders(List<EntityRemaindersLegacy> remainders) {
        this.remainders = remainders;
    }

    /**
     * Goes through hasListValue from Entity. The name has no presence check.
     */
    public boolean hasRemainders() {
        return hasListValue(remainders);
    }
}
