/*
 * Mutable holder for a named text field with a hint and a current value. Readers see it through
 * the EntityServiceConfigEvaField interface, whose getters carry @Override here, and the plain
 * setters fill it in. All three fields start null until they are set.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.features.api.services.EntityServiceConfigEvaField;
import ru.quararo.components.logic.entities.Entity;

/**
 * The text field of an assistant setting: its name, hint and current value.
 */
public class EntityServiceConfigEvaFieldImpl implements Entity, EntityServiceConfigEvaField {

    private String name;
    private String hint;
    private String value;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * The answer comes from the inherited hasStringValue check on value, so callers can test the
     * value before reading it.
     */
    @Override
    public boolean hasValue() {
        return hasStringValue(value);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
