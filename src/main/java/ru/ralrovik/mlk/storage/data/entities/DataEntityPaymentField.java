/*
 * Holds one name–value pair of a payment, with a getter, setter and has-check for each; both parts
 * are strings, so any value is kept as text.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A named field of a payment (account, to_msisdn...) and its value.
 */
public class DataEntityPaymentField extends BaseEntity {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    /**
     * Stores the name as given, with no checks; hasName then reports on the new value.
     */
    public void setName(String name) {
        this.name = name;
    }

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
