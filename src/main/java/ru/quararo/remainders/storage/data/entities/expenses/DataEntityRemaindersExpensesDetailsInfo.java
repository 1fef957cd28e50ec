/*
 * Holds one typed spent value inside a detail record. hasValue is a plain null test because the
 * value is an object, while hasType goes through the inherited string helper.
 */
package ru.quararo.remainders.storage.data.entities.expenses;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersExpensesDetailsInfo extends BaseEntity {

    private String type;
    private DataEntityRemaindersExpensesValue value;

    public String getType() {
        return type;
    }

    public DataEntityRemaindersExpensesValue getValue() {
        return value;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasValue() {
        return value != null;
    }
}
