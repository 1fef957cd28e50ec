/*
 * Validation limits for one form field: an optional maximum, minimum, regex and required flag,
 * each null until set.
 */
package ru.quararo.payments.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityPaymentFormFieldValidator implements Entity {

    private Integer maximum;
    private Integer minimum;
    private String regex;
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

    public boolean isRequired() {
        // required is a Boolean, so an unset value reads as not required; the null check comes
        // before unboxing.
        return required != null && required;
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
     * The primitive argument is boxed on store, so once set, required can't go back to null.
     */
    public void setRequired(boolean required) {
        this.required = required;
    }
}
