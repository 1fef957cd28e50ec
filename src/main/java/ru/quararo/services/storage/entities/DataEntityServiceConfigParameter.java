/*
 * Read-only key and value pair with no setters or constructor here, so nothing in this class
 * assigns its fields. hasKey and hasValue let callers check each field through the inherited
 * hasStringValue before it is used.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One configuration parameter: a key and its value.
 */
public class DataEntityServiceConfigParameter extends BaseEntity {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public boolean hasKey() {
        return hasStringValue(key);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
