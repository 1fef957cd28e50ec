package ru.quararo.components.logic.entities;

/**
 * A name with its value, as a debug list shows them.
 */
public class EntityNameValue implements Entity {

    private final String name;
    private final String value;

    public EntityNameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
