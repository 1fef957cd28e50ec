/*
 * Holds optional validation limits for an input: a numeric maximum and minimum, a regex and a
 * required flag. Each field stays null until set, and the has and is methods turn that null into
 * false, so callers can test a limit before reading it.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityValidators implements Entity {

    private Float maximum;
    private Float minimum;
    private String regex;
    private Boolean required;

    public Float getMaximum() {
        return maximum;
    }

    public Float getMinimum() {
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
     * A null flag, meaning it was never set, counts as not required.
     */
    public boolean isRequired() {
        return required != null ? required : false;
    }

    public void setMaximum(Float maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(Float minimum) {
        this.minimum = minimum;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }
}
