/*
 * Validation rules for one form field: an optional regex, an optional numeric minimum and maximum,
 * and a required flag. Bounds are nullable Integers, so hasMinimum and hasMaximum only test for
 * null; a bound of 0 still counts as set. The regex and required checks go through inherited
 * helpers.
 */
package ru.quararo.payments.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPaymentFormFieldValidator extends BaseEntity {

    private String regex;
    private Integer maximum;
    private Integer minimum;
    private Boolean required;

    public Integer getMaximum() {
        return maximum;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public String getRegex() {
        return regex;
    }

    public boolean hasMaximum() {
        return maximum != null;
    }

    public boolean hasMinimum() {
        return minimum != null;
    }

    public boolean hasRegex() {
        return hasStringValue(regex);
    }

    /**
     * Delegates to the inherited helper instead of returning the field directly; the field may
     * still be null if no value was deserialized or set.
     */
    public boolean isRequired() {
        return hasBooleanValue(required);
    }

    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    /**
     * Takes a primitive, so after this call required can no longer be null.
     */
    public void setRequired(boolean required) {
        this.required = required;
    }
}
