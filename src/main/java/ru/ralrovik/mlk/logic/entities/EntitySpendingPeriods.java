/*
 * Holds a list of spending periods together with a default period, both fixed at construction
 * since the class has no setters.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntitySpendingPeriods implements Entity {

    private List<EntitySpendingPeriod> periods;
    private EntitySpendingPeriod defaultPeriod;

    /**
     * Both arguments are stored as given, so the list reference is the caller's own and either
     * value may be null.
     */
    public EntitySpendingPeriods(List<EntitySpendingPeriod> periods, EntitySpendingPeriod defaultPeriod) {
        this.periods = periods;
        this.defaultPeriod = defaultPeriod;
    }

    public List<EntitySpendingPeriod> getPeriods() {
        return periods;
    }

    public boolean hasPeriods() {
        return hasListValue(periods);
    }

    public EntitySpendingPeriod getDefaultPeriod() {
        return defaultPeriod;
    }
}
