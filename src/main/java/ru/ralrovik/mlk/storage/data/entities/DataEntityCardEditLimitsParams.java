/*
 * Collects a card id and up to four new limit values for a limits edit. Each limit is a nullable
 * Float, so null means that period was not set, and the matching has-method reports which ones
 * were.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardEditLimitsParams extends BaseEntity {

    private String cardId;
    /**
     * Limits here are Float, while DataEntityCard and the DataEntityCardLimits parts use Integer,
     * so copying a card's limits in needs a conversion, for example 5000 becomes 5000.0f.
     */
    private Float dayLimit;
    private Float monthLimit;
    private Float singleLimit;
    private Float weekLimit;

    private boolean hasCardId() { return hasStringValue(cardId); }
    public String getCardId() { return cardId; }

    public Float getDayLimit() { return dayLimit; }

    public Float getMonthLimit() { return monthLimit; }

    public Float getSingleLimit() { return singleLimit; }

    public Float getWeekLimit() { return weekLimit; }

    public boolean hasDayLimit() { return dayLimit != null; }

    public boolean hasMonthLimit() { return monthLimit != null; }

    public boolean hasSingleLimit() { return singleLimit != null; }

    public boolean hasWeekLimit() { return weekLimit != null; }

    public void setCardId(String cardId) { this.cardId = cardId; }

    public void setDayLimit(Float dayLimit) { this.dayLimit = dayLimit; }

    public void setMonthLimit(Float monthLimit) { this.monthLimit = monthLimit; }

    public void setSingleLimit(Float singleLimit) { this.singleLimit = singleLimit; }

    public void setWeekLimit(Float weekLimit) { this.weekLimit = weekLimit; }
}
