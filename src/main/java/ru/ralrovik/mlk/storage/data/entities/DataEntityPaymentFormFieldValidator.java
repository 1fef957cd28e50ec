/*
 * Describes the validation rules for one payment form field: an optional regex, an optional
 * minimum and maximum, and a required flag.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPaymentFormFieldValidator extends BaseEntity {

    private String regex;
    private Integer minimum;
    private Integer maximum;
    private Boolean required;

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public boolean hasRegex() {
        return hasStringValue(regex);
    }

    public Integer getMinimum() {
        return minimum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    /**
     * This is a null check only, so a bound of 0 still counts as present; the same holds for the
     * maximum.
     */
    public boolean hasMinimum() {
        return minimum != null;
    }

    public Integer getMaximum() {
        return maximum;
    }

    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public boolean hasMaximum() {
        return maximum != null;
    }

    /**
     * Passes the boxed flag to the inherited hasBooleanValue check instead of unboxing it
     * directly; the setter takes a primitive, so it never stores null.
     */
    public boolean isRequired() {
        return hasBooleanValue(required);
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
