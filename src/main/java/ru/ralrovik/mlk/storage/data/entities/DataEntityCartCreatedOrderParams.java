/*
 * Holds a characteristic's name, value and address value as read-only strings, each tested through
 * the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A characteristic of an ordered item.
 */
public class DataEntityCartCreatedOrderParams extends BaseEntity {

    private String name;
    private String value;
    /**
     * Separate from value; nothing here requires that only one of the two is set.
     */
    private String addressValue;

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

    public String getAddressValue() {
        return addressValue;
    }

    public boolean hasAddressValue() {
        return hasStringValue(addressValue);
    }
}
