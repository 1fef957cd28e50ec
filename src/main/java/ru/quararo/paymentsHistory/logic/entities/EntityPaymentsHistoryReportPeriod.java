/*
 * Describes one selectable report period: a label, a date range and a custom-range flag. The
 * history loader's setRange reads only from and to, so name and isCustom matter just to whatever
 * builds or displays the period.
 */
package ru.quararo.paymentsHistory.logic.entities;

import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.data.core.BaseEntity;

public class EntityPaymentsHistoryReportPeriod extends BaseEntity {

    private String name;
    private EntityDate from;
    private EntityDate to;
    private boolean isCustom;

    public EntityDate getFrom() {
        return from;
    }

    public void setFrom(EntityDate from) {
        this.from = from;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
