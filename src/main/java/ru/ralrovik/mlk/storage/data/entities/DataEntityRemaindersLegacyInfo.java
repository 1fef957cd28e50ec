/*
 * Describes one legacy remainder: name, end-date text, unit, an unlimited flag, and three value
 * objects for total, available and interest amounts. Each field has a setter. Each getter returns
 * its field directly, except isUnlim, which turns a missing flag into false. Object fields are
 * checked with a null test and strings with the inherited helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersLegacyInfo extends BaseEntity {

    private String name;
    /**
     * Boxed so the flag can be absent; the setter accepts null.
     */
    private Boolean unlim;
    private String dateTo;
    private DataEntityRemaindersValue totalValue;
    private DataEntityRemaindersValue availableValue;
    private DataEntityRemaindersValue interestValue;
    private String unit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public boolean hasDateTo() {
        return hasStringValue(dateTo);
    }

    /**
     * Null and false both return false, and only a true value returns true, so callers cannot tell
     * an absent flag from an explicit false. Unboxing happens only after the null test, which
     * avoids a NullPointerException.
     */
    public boolean isUnlim() {
        return unlim != null && unlim;
    }

    public void setUnlim(Boolean unlim) {
        this.unlim = unlim;
    }

    public DataEntityRemaindersValue getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(DataEntityRemaindersValue totalValue) {
        this.totalValue = totalValue;
    }

    public boolean hasTotalValue() {
        return totalValue != null;
    }

    public DataEntityRemaindersValue getAvailableValue() {
        return availableValue;
    }

    public void setAvailableValue(DataEntityRemaindersValue availableValue) {
        this.availableValue = availableValue;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public DataEntityRemaindersValue getInterestValue() {
        return interestValue;
    }

    public void setInterestValue(DataEntityRemaindersValue interestValue) {
        this.interestValue = interestValue;
    }

    public boolean hasInterestValue() {
        return interestValue != null;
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
}
