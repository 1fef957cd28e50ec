/*
 * Describes a named reporting period with start and end dates and a flag for a custom range.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.data.core.BaseEntity;

/**
 * Extends BaseEntity rather than implementing Entity, so it has no has helpers, and callers must
 * null-check from and to themselves.
 */
public class EntityReportPeriod extends BaseEntity {

    private String name;
    private EntityDate from;
    private EntityDate to;
    /**
     * False by default, so a period is not custom until setCustom(true) is called.
     */
    private boolean isCustom;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EntityDate getFrom() {
        return from;
    }

    public void setFrom(EntityDate from) {
        this.from = from;
    }

    public EntityDate getTo() {
        return to;
    }

    public void setTo(EntityDate to) {
        this.to = to;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }
}
