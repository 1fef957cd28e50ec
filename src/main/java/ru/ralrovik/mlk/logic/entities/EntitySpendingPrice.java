/*
 * Carries day, week and month prices as strings, each with a setter, a getter and a has-check that
 * passes the text to the inherited hasStringValue helper rather than testing only for null.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntitySpendingPrice implements Entity {

    /**
     * Prices are kept as String, so nothing here parses, converts or compares amounts.
     */
    private String perDayPrice;
    private String perMonthPrice;
    private String perWeekPrice;

    public String getPerMonthPrice() {
        return perMonthPrice;
    }

    public void setPerMonthPrice(String perMonthPrice) {
        this.perMonthPrice = perMonthPrice;
    }

    public boolean hasPerMontPrice() {
        return hasStringValue(perMonthPrice);
    }

    public String getPerWeekPrice() {
        return perWeekPrice;
    }

    public void setPerWeekPrice(String perWeekPrice) {
        this.perWeekPrice = perWeekPrice;
    }

    public boolean hasPerWeekPrice() {
        return hasStringValue(perWeekPrice);
    }

    public String getPerDayPrice() {
        return perDayPrice;
    }

    public void setPerDayPrice(String perDayPrice) {
        this.perDayPrice = perDayPrice;
    }

    public boolean hasPerDayPrice() {
        return hasStringValue(perDayPrice);
    }
}
