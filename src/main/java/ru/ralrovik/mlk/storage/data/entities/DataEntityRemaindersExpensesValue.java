/*
 * Carries a numeric amount together with its unit text.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersExpensesValue extends BaseEntity {

    /**
     * The amount has no has-method, so an unset value reads as 0.0.
     */
    private double value;
    private String unit;

    public double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }
}
