/*
 * Wraps one characteristic value string with a getter, a setter and a has-check through the
 * inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A value of a cart offer characteristic.
 */
public class DataEntityCartDetailsParamsValues extends BaseEntity {

    private String value;

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public void setValue(String value) {
        this.value = value;
    }
}
