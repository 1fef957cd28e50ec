/*
 * Holds one API response about spent remainders: three lists of expense entries (aggregated, total
 * and detailed), a list of filter strings and a title. Each getter returns its stored reference as
 * is. Each has-method passes that value to the inherited hasListValue or hasStringValue helper, so
 * callers can test for presence before reading. There are no setters or constructor, so every
 * field stays null until code outside this class writes it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesAggregated;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesDetails;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpensesTotal;

public class DataEntityRemaindersExpenses extends DataEntityApiResponse {

    /**
     * The element types of these lists are the imported expenses classes, not the same-named
     * classes in this package, because a single-type import takes precedence over a type from the
     * same package.
     */
    private List<DataEntityRemaindersExpensesAggregated> aggregatedSpentRemains;
    private List<DataEntityRemaindersExpensesTotal> totalSpentRemains;
    private List<DataEntityRemaindersExpensesDetails> spentRemainsDetails;
    /**
     * Filter entries are kept as plain strings, and nothing in this class relates them to the
     * detail entries.
     */
    private List<String> filterSet;
    private String title;

    public List<DataEntityRemaindersExpensesAggregated> getAggregatedSpentRemains() {
        return aggregatedSpentRemains;
    }

    public boolean hasAggregatedSpentRemains() {
        return hasListValue(aggregatedSpentRemains);
    }

    public List<DataEntityRemaindersExpensesTotal> getTotalSpentRemains() {
        return totalSpentRemains;
    }

    public boolean hasTotalSpentRemains() {
        return hasListValue(totalSpentRemains);
    }

    public List<DataEntityRemaindersExpensesDetails> getSpentRemainsDetails() {
        return spentRemainsDetails;
    }

    public boolean hasSpentRemainsDetails() {
        return hasListValue(spentRemainsDetails);
    }

    public List<String> getFilterSet() {
        return filterSet;
    }

    public boolean hasFilterSet() {
        return hasListValue(filterSet);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
