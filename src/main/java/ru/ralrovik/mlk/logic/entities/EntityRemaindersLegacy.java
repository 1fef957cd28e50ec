/*
 * Holds one remainder in its older form: name, date, an unlimited flag, total and available values
 * as both numbers and formatted strings, a unit, and a colour resource. Each number and its
 * formatted text are separate fields set separately, so nothing keeps them in step. Optional
 * values have has methods, but the colour is a plain int without one.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDate;

public class EntityRemaindersLegacy implements Entity {

    private String name;
    private EntityDate date;
    private boolean unlim;
    /**
     * Boxed Float so that an absent value stays null, which hasTotalValue and hasAvailableValue
     * test for.
     */
    private Float totalValue;
    private String totalValueFormatted;
    private Float availableValue;
    private String availableValueFormatted;
    private String unit;
    /**
     * An int that is 0 until set and has no presence check, unlike the nullable colour in
     * EntityRemaindersCategoryItem.
     */
    private int colorRes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public EntityDate getDate() {
        return date;
    }

    public void setDate(EntityDate date) {
        this.date = date;
    }

    public boolean hasDate() {
        return date != null;
    }

    /**
     * Stored independently of the values, so an unlimited remainder can still carry totals.
     */
    public boolean isUnlim() {
        return unlim;
    }

    public void setUnlim(boolean unlim) {
        this.unlim = unlim;
    }

    public Float getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Float totalValue) {
        this.totalValue = totalValue;
    }

    public boolean hasTotalValue() {
        return totalValue != null;
    }

    public String getTotalValueFormatted() {
        return totalValueFormatted;
    }

    public void setTotalValueFormatted(String totalValueFormatted) {
        this.totalValueFormatted = totalValueFormatted;
    }

    /**
     * A bare null check, so an empty string counts as present. hasName and hasUnit go through
     * hasStringValue from Entity instead.
     */
    public boolean hasTotalValueFormatted() {
        return totalValueFormatted != null;
    }

    public Float getAvailableValue() {
        return availableValue;
    }

    public void setAvailableValue(Float availableValue) {
        this.availableValue = availableValue;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public String getAvailableValueFormatted() {
        return availableValueFormatted;
    }

    public void setAvailableValueFormatted(String availableValueFormatted) {
        this.availableValueFormatted = availableValueFormatted;
    }

    public boolean hasAvailableValueFormatted() {
        return availableValueFormatted != null;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }
}
