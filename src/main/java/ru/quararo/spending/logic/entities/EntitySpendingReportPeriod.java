/*
 * Holds a spending report period as a mutable bean with optional start and end dates, a display
 * name and a flag for a user-defined range. Either date may be null. hasFrom and hasTo test only
 * for null.
 */
package ru.quararo.spending.logic.entities;

import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.data.core.BaseEntity;

public class EntitySpendingReportPeriod extends BaseEntity {

    private EntityDate from;
    private EntityDate to;
    private String name;
    /**
     * Defaults to false until setCustom is called.
     */
    private boolean isCustom;

    public EntityDate getFrom() {
        return from;
    }

    public EntityDate getTo() {
        return to;
    }

    public String getName() {
        return name;
    }

    public boolean hasFrom() {
        return from != null;
    }

    public boolean hasTo() {
        return to != null;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setFrom(EntityDate from) {
        this.from = from;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTo(EntityDate to) {
        this.to = to;
    }

}
