/*
 * Mutable description of one selectable expenses period. It holds a string resource for its label,
 * optional from and to dates, and flags for a custom entry and a single-day range. Both flags
 * default to false and both dates to null, which is how the custom entry in
 * ActionRemainderExpensesPeriods leaves them.
 */
package ru.quararo.remainders.logic.entities.expenses;

import ru.quararo.components.logic.entities.EntityDate;

public class EntityRemaindersExpensesPeriod {

    private boolean isCustom;
    private boolean singleRange;
    private int nameRes;
    private EntityDate from;
    private EntityDate to;

    public EntityDate getFrom() {
        return from;
    }

    public int getNameRes() {
        return nameRes;
    }

    public EntityDate getTo() {
        return to;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public boolean isSingleRange() {
        return singleRange;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setFrom(EntityDate from) {
        this.from = from;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setSingleRange(boolean singleRange) {
        this.singleRange = singleRange;
    }

    public void setTo(EntityDate to) {
        this.to = to;
    }
}
