/*
 * Couples a text type with a value object for one info line of an expense record. hasValue is a
 * null test, while hasType uses the inherited string check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesValue;

public class DataEntityRemaindersExpensesDetailsInfo extends BaseEntity {

    private String type;
    private DataEntityRemaindersExpensesValue value;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public DataEntityRemaindersExpensesValue getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
