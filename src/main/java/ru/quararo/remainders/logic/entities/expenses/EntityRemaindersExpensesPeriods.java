/*
 * Pairs a list of expense periods with the period to preselect. Both references are stored as
 * passed, and hasPeriods defers to the Entity list helper.
 */
package ru.quararo.remainders.logic.entities.expenses;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersExpensesPeriods implements Entity {

    private List<EntityRemaindersExpensesPeriod> periods;
    private EntityRemaindersExpensesPeriod defaultPeriod;

    /**
     * Nothing here checks that defaultPeriod is in periods; ActionRemainderExpensesPeriods passes
     * an element of its own list.
     */
    public EntityRemaindersExpensesPeriods(List<EntityRemaindersExpensesPeriod> periods, EntityRemaindersExpensesPeriod defaultPeriod) {
        this.periods = periods;
        this.defaultPeriod = defaultPeriod;
    }

    public EntityRemaindersExpensesPeriod getDefaultPeriod() {
        return defaultPeriod;
    }

    public List<EntityRemaindersExpensesPeriod> getPeriods() {
        return periods;
    }

    public boolean hasPeriods() {
        return hasListValue(periods);
    }
}
