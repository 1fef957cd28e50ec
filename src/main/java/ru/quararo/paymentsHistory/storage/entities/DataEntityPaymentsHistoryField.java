/*
 * Mutable name, type and value strings of one saved field. Each starts as null and takes any value
 * its setter passes, with no checks and no has-methods.
 */
package ru.quararo.paymentsHistory.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One form field of a past payment: its name, type and value.
 */
public class DataEntityPaymentsHistoryField extends BaseEntity {

    private String name;
    private String type;
    private String value;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
