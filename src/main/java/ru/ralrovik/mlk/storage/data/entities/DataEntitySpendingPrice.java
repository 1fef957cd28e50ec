package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Per-month, per-week and per-day prices are each held as a string and checked on their own, so
 * any subset may be present.
 */
public class DataEntitySpendingPrice extends DataEntityApiResponse {

    private String perMonthPrice;
    private String perWeekPrice;
    private String perDayPrice;

    public String getPerMonthPrice() {
        return perMonthPrice;
    }

    public void setPerMonthPrice(String perMonthPrice) {
        this.perMonthPrice = perMonthPrice;
    }

    /**
     * Checks perMonthPrice.
     */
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
