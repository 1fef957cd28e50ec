/*
 * Holds one price row as a label and a value. The label is either a string key or an int resource
 * id, depending on which constructor is used, plus an optional Integer description. The (String,
 * String) constructor leaves keyRes at 0, and the int constructors leave key null, so callers can
 * tell the two forms apart.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicePrice implements Entity {

    private String key;
    private int keyRes;
    private String value;
    private Integer description;

    public EntityServicePrice(int keyRes, String value) {
        this.keyRes = keyRes;
        this.value = value;
    }

    /**
     * Calls the two-argument constructor first, then stores the description; passing null leaves
     * hasDescription false.
     */
    public EntityServicePrice(int keyRes, String value, Integer description) {
        this(keyRes, value);
        this.description = description;
    }

    public Integer getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public EntityServicePrice(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getKeyRes() {
        return keyRes;
    }

    public String getValue() {
        return value;
    }

    public boolean hasKey() {
        return hasStringValue(key);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
