/*
 * Describes one legacy remainder: a name, an end date kept as text, a unit, an unlimited flag and
 * three values (available, interest and total) of the shared DataEntityRemaindersValue type. Every
 * field has both a getter and a setter. The object values are checked with a plain null test, and
 * the strings with the inherited helper.
 */
package ru.quararo.remainders.storage.data.entities.legacy;

import ru.quararo.remainders.storage.data.entities.DataEntityRemaindersValue;
import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersLegacyInfo extends BaseEntity {

    private DataEntityRemaindersValue availableValue;
    private String dateTo;
    private DataEntityRemaindersValue interestValue;
    private String name;
    private DataEntityRemaindersValue totalValue;
    private String unit;
    /**
     * The flag is a boxed Boolean so it can stay null when it is not set; isUnlim reads that null
     * as false.
     */
    private Boolean unlim;

    public DataEntityRemaindersValue getAvailableValue() {
        return availableValue;
    }

    public String getDateTo() {
        return dateTo;
    }

    public DataEntityRemaindersValue getInterestValue() {
        return interestValue;
    }

    public String getName() {
        return name;
    }

    public DataEntityRemaindersValue getTotalValue() {
        return totalValue;
    }

    public String getUnit() {
        return unit;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public boolean hasDateTo() {
        return hasStringValue(dateTo);
    }

    public boolean hasInterestValue() {
        return interestValue != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasTotalValue() {
        return totalValue != null;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean isUnlim() {
        // Testing for null first avoids the NullPointerException that unboxing a null Boolean
        // would throw. For example, null gives false, FALSE gives false and TRUE gives true.
        return unlim != null && unlim;
    }

    public void setAvailableValue(DataEntityRemaindersValue availableValue) {
        this.availableValue = availableValue;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setInterestValue(DataEntityRemaindersValue interestValue) {
        this.interestValue = interestValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalValue(DataEntityRemaindersValue totalValue) {
        this.totalValue = totalValue;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Passing null resets the flag to the unset state, which isUnlim reports as false.
     */
    public void setUnlim(Boolean unlim) {
        this.unlim = unlim;
    }
}
