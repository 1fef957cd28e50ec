package ru.quararo.remainders.storage.data.entities.expenses;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Holds one entry of the totals list: a title, a type and a value object. The title and type are
 * checked with the inherited string helper. hasValue only tests for null, so a present value may
 * still hold 0 or lack a unit.
 */
public class DataEntityRemaindersExpensesTotal extends BaseEntity {

    private String title;
    private String type;
    private DataEntityRemaindersExpensesValue value;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public DataEntityRemaindersExpensesValue getValue() {
        return value;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasValue() {
        return value != null;
    }
}
