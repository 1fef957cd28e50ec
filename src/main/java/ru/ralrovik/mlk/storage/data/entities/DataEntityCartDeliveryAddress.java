/*
 * Wraps a single address string with a getter and a has-check through the inherited
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An address suggestion for cart delivery.
 */
public class DataEntityCartDeliveryAddress extends BaseEntity {

    private String value;

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
