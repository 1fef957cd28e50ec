/*
 * Wraps the list of fixed promised-payment offerings. hasFixedOfferings delegates to the Entity
 * helper hasListValue, and the setter stores the given list by reference.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityPromisedFixedOfferingsInfo implements Entity {

    private List<EntityPromisedFixedOffering> fixedOfferings;

    public List<EntityPromisedFixedOffering> getFixedOfferings() {
        return fixedOfferings;
    }

    public boolean hasFixedOfferings() {
        return hasListValue(fixedOfferings);
    }

    public void setFixedOfferings(List<EntityPromisedFixedOffering> fixedOfferings) {
        this.fixedOfferings = fixedOfferings;
    }
}
