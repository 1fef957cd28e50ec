/*
 * Groups a heading for the period choice with its list of EntityAutopaymentsLimitsPeriod options,
 * both set through setters.
 */
package ru.ralrovik.mlk.logic.entities.autopayments.limits;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAutopaymentsLimitsPeriodField implements Entity {

    private String titlePeriod;
    private List<EntityAutopaymentsLimitsPeriod> periods;

    public String getTitlePeriod() {
        return titlePeriod;
    }

    /**
     * Returns the stored list reference, which is null until setPeriods is called. Changes made
     * through the returned list reach this entity.
     */
    public List<EntityAutopaymentsLimitsPeriod> getPeriods() {
        return periods;
    }

    public void setTitlePeriod(String titlePeriod) {
        this.titlePeriod = titlePeriod;
    }

    public void setPeriods(List<EntityAutopaymentsLimitsPeriod> periods) {
        this.periods = periods;
    }
}
