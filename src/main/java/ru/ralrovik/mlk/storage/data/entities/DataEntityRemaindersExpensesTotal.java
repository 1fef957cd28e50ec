/*
 * Holds one total line of spent remainders: a title, a type and a value object. The two strings
 * are checked through the inherited string helper and the value object through a null test.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesValue;

public class DataEntityRemaindersExpensesTotal extends BaseEntity {

    private String title;
    private String type;
    /**
     * Resolves to the imported value class, not the one declared in this package.
     */
    private DataEntityRemaindersExpensesValue value;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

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
