/*
 * Wraps a DataEntityBonus record together with values prepared for showing it: an end date and its
 * formatted text, what remains and its limit, and package bar settings. All members are plain
 * accessors over mutable fields and nothing is derived here, so whoever fills the object must keep
 * the date and its formatted form in agreement.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.Date;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBonus;

public class EntityBonus implements Entity {

    private DataEntityBonus bonus;
    private Date endDate;
    private EntityString endDateFormatted;
    /**
     * Checked with a plain null test, unlike leftValue, which goes through the Entity string
     * helper.
     */
    private EntityString leftLimit;
    private String leftValue;
    /**
     * Only meaningful together with the package bar flag; as a primitive it reads 0 until set, and
     * it has no has* check of its own.
     */
    private int packageBarColor;
    /**
     * Read through hasPackageBar() and written through setHasPackageBar; defaults to false.
     */
    private boolean hasPackageBar;

    public DataEntityBonus getBonus() {
        return bonus;
    }

    public void setBonus(DataEntityBonus bonus) {
        this.bonus = bonus;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean hasEndDate() {
        return endDate != null;
    }

    public EntityString getEndDateFormatted() {
        return endDateFormatted;
    }

    public void setEndDateFormatted(EntityString endDateFormatted) {
        this.endDateFormatted = endDateFormatted;
    }

    public boolean hasEndDateFormatted() {
        return endDateFormatted != null;
    }

    public boolean hasPackageBar() {
        return hasPackageBar;
    }

    public void setHasPackageBar(boolean hasPackageBar) {
        this.hasPackageBar = hasPackageBar;
    }

    public int getPackageBarColor() {
        return packageBarColor;
    }

    public void setPackageBarColor(int packageBarColor) {
        this.packageBarColor = packageBarColor;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public boolean hasLeftValue() {
        return hasStringValue(leftValue);
    }

    public EntityString getLeftLimit() {
        return leftLimit;
    }

    public void setLeftLimit(EntityString leftLimit) {
        this.leftLimit = leftLimit;
    }

    public boolean hasLeftLimit() {
        return leftLimit != null;
    }
}
