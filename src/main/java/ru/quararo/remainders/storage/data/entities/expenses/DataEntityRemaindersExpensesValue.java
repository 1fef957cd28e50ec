/*
 * Carries an amount and its unit, and is shared by the aggregated, detail-info and total entities.
 * The double amount has no has* check and reads 0.0 when unset.
 */
package ru.quararo.remainders.storage.data.entities.expenses;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersExpensesValue extends BaseEntity {

    private String unit;
    private double value;

    public String getUnit() {
        return unit;
    }

    public double getValue() {
        return value;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }
}
