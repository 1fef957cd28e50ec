/*
 * Pairs one call direction with its value as a single aggregated expense entry. Both fields are
 * object references, so each has-method is a plain null test rather than a call to an inherited
 * helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesCallDirection;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesValue;

public class DataEntityRemaindersExpensesAggregated extends BaseEntity {

    /**
     * Both field types resolve to the imported classes, not the same-named ones in this package.
     */
    private DataEntityRemaindersExpensesCallDirection callDirection;
    private DataEntityRemaindersExpensesValue value;

    public DataEntityRemaindersExpensesCallDirection getCallDirection() {
        return callDirection;
    }

    public boolean hasCallDirection() {
        return callDirection != null;
    }

    public DataEntityRemaindersExpensesValue getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
