/*
 * Describes one bonus package by name, description, link, unit text and end-date strings, plus
 * three boxed Float amounts. Strings use hasStringValue and the amounts are tested against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A bonus package: name, description, link, values and expiry.
 */
public class DataEntityBonus extends BaseEntity {

    private String name;
    private String shortDescription;
    private String link;
    /**
     * The three Float amounts are null when absent, and unboxing one without its has-check throws
     * NullPointerException; nothing here relates the available amount to the total.
     */
    private Float availableValue;
    private Float totalValue;
    private Float interestValue;
    /**
     * Has no has-check, so getUnitText may return null.
     */
    private String unitText;
    /**
     * Kept as text; nothing here parses it as a date.
     */
    private String dateTo;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public Float getAvailableValue() {
        return availableValue;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public Float getTotalValue() {
        return totalValue;
    }

    public boolean hasTotalValue() {
        return totalValue != null;
    }

    public Float getInterestValue() {
        return interestValue;
    }

    public boolean hasInterestValue() {
        return interestValue != null;
    }

    public String getUnitText() {
        return unitText;
    }

    public String getDateTo() {
        return dateTo;
    }

    public boolean hasDateTo() {
        return hasStringValue(dateTo);
    }
}
