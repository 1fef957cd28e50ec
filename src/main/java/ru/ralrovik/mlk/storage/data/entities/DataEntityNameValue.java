/*
 * Holds one name and its value, each tested through the inherited hasStringValue check; the two
 * are checked separately, so either may be present alone.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A name and its value (stories placeholders).
 */
public class DataEntityNameValue extends BaseEntity {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
