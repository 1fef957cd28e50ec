/*
 * Pairs one call direction with its spent value for the aggregated list of the expenses response;
 * both fields are objects that may be null, so callers should check hasCallDirection or hasValue
 * before using the getters.
 */
package ru.quararo.remainders.storage.data.entities.expenses;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersExpensesAggregated extends BaseEntity {

    private DataEntityRemaindersExpensesCallDirection callDirection;
    private DataEntityRemaindersExpensesValue value;

    public DataEntityRemaindersExpensesCallDirection getCallDirection() {
        return callDirection;
    }

    public DataEntityRemaindersExpensesValue getValue() {
        return value;
    }

    public boolean hasCallDirection() {
        return callDirection != null;
    }

    public boolean hasValue() {
        return value != null;
    }
}
