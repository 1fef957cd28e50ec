/*
 * Pairs a list of expense periods with a default period, both fixed by the constructor. Only the
 * list has a presence check. The default may be null, and nothing requires it to appear in the
 * list.
 */
package ru.ralrovik.mlk.logic.entities.remainders;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersExpensesPeriods implements Entity {

    private List<EntityRemaindersExpensesPeriod> periods;
    private EntityRemaindersExpensesPeriod defaultPeriod;

    public EntityRemaindersExpensesPeriods(List<EntityRemaindersExpensesPeriod> periods, EntityRemaindersExpensesPeriod defaultPeriod) {
        this.periods = periods;
        this.defaultPeriod = defaultPeriod;
    }

    public List<EntityRemaindersExpensesPeriod> getPeriods() {
        return periods;
    }

    public boolean hasPeriods() {
        return hasListValue(periods);
    }

    public EntityRemaindersExpensesPeriod getDefaultPeriod() {
        return defaultPeriod;
    }
}
