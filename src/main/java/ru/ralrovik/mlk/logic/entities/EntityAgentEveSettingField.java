/*
 * Mutable holder for one typed assistant setting. Each String field has a getter, a setter and a
 * has check through the Entity interface's hasStringValue. No field is validated or derived here.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * An assistant setting typed in by the user: field title, hint and current value.
 */
public class EntityAgentEveSettingField implements Entity {

    private String name;
    private String hint;
    private String value;

    public String getHint() {
        return hint;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the value as given; nothing here checks it against the hint.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
