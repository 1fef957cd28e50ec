/*
 * Holds one remainder entry for display: a name, a unit, total and available amounts both as
 * numbers and as ready-made strings, a colour resource, a date and an unlimited flag. It is filled
 * through setters, and the has methods let callers check which parts are present before reading
 * them.
 */
package ru.quararo.remainders.logic.entities.legacy;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDate;

public class EntityRemaindersLegacy implements Entity {

    private EntityDate date;
    /**
     * A plain int, so it reads as 0 until setColorRes is called.
     */
    private int colorRes;
    private String name;
    private String unit;
    /**
     * Boxed Float, so a missing amount (null) stays distinct from zero.
     */
    private Float totalValue;
    private Float availableValue;
    private String totalValueFormatted;
    private String availableValueFormatted;
    private boolean unlim;

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public Float getTotalValue() {
        return totalValue;
    }

    public Float getAvailableValue() {
        return availableValue;
    }

    public int getColorRes() {
        return colorRes;
    }

    public EntityDate getDate() {
        return date;
    }

    public String getTotalValueFormatted() {
        return totalValueFormatted;
    }

    public String getAvailableValueFormatted() {
        return availableValueFormatted;
    }

    /**
     * Delegates to hasStringValue from Entity, whereas the formatted-value checks below test only
     * for null.
     */
    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    /**
     * True for any non-null amount, zero included.
     */
    public boolean hasTotalValue() {
        return totalValue != null;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public boolean hasDate() {
        return date != null;
    }

    /**
     * Checks only for null, so an empty string still counts as present.
     */
    public boolean hasTotalValueFormatted() {
        return totalValueFormatted != null;
    }

    public boolean hasAvailableValueFormatted() {
        return availableValueFormatted != null;
    }

    /**
     * Stored separately from the amounts; setting it does not change totalValue or availableValue.
     */
    public boolean isUnlim() {
        return unlim;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTotalValue(Float totalValue) {
        this.totalValue = totalValue;
    }

    public void setAvailableValue(Float availableValue) {
        this.availableValue = availableValue;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setDate(EntityDate date) {
        this.date = date;
    }

    public void setTotalValueFormatted(String totalValueFormatted) {
        this.totalValueFormatted = totalValueFormatted;
    }

    public void setAvailableValueFormatted(String availableValueFormatted) {
        this.availableValueFormatted = availableValueFormatted;
    }

    public void setUnlim(boolean unlim) {
        this.unlim = unlim;
    }
}
