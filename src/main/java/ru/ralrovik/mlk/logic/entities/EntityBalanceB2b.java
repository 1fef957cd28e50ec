/*
 * Holds the B2B part of a balance: an end date kept as text, a corporate limit and a percentage.
 * Each field is optional, and a has* method tells whether it is present.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

public class EntityBalanceB2b implements Entity {

    private String endDate;
    private EntityMoney corporateLimit;
    /**
     * Boxed Float, so null means the percentage is absent; hasPercentValue checks for that before
     * unboxing.
     */
    private Float percentValue;

    public EntityMoney getCorporateLimit() {
        return corporateLimit;
    }

    public String getEndDate() {
        return endDate;
    }

    public Float getPercentValue() {
        return percentValue;
    }

    public boolean hasCorporateLimit() {
        return corporateLimit != null;
    }

    /**
     * The end date is kept as a String and tested with hasStringValue, not parsed here.
     */
    public boolean hasEndDate() {
        return hasStringValue(endDate);
    }

    public boolean hasPercentValue() {
        return percentValue != null;
    }

    public void setCorporateLimit(EntityMoney corporateLimit) {
        this.corporateLimit = corporateLimit;
    }

    public void setEndDate(String value) {
        this.endDate = value;
    }

    public void setPercentValue(Float value) {
        this.percentValue = value;
    }
}
