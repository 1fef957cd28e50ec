/*
 * Holds an API response about spent remains: a title, a list of filter strings, and three entity
 * lists (aggregated per call direction, per-call details and totals) built from the other classes
 * in this package. Getters return the stored lists as they are. The has* checks delegate to the
 * inherited hasListValue and hasStringValue helpers, so callers can test a field before reading
 * it.
 */
package ru.quararo.remainders.storage.data.entities.expenses;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRemaindersExpenses extends DataEntityApiResponse {

    private List<DataEntityRemaindersExpensesAggregated> aggregatedSpentRemains;
    /**
     * Filter entries are plain strings with no entity wrapper, unlike the other lists.
     */
    private List<String> filterSet;
    private List<DataEntityRemaindersExpensesDetails> spentRemainsDetails;
    private String title;
    private List<DataEntityRemaindersExpensesTotal> totalSpentRemains;

    public List<DataEntityRemaindersExpensesAggregated> getAggregatedSpentRemains() {
        return aggregatedSpentRemains;
    }

    public List<String> getFilterSet() {
        return filterSet;
    }

    public List<DataEntityRemaindersExpensesDetails> getSpentRemainsDetails() {
        return spentRemainsDetails;
    }

    public String getTitle() {
        return title;
    }

    public List<DataEntityRemaindersExpensesTotal> getTotalSpentRemains() {
        return totalSpentRemains;
    }

    public boolean hasAggregatedSpentRemains() {
        return hasListValue(aggregatedSpentRemains);
    }

    public boolean hasFilterSet() {
        return hasListValue(filterSet);
    }

    public boolean hasSpentRemainsDetails() {
        return hasListValue(spentRemainsDetails);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasTotalSpentRemains() {
        return hasListValue(totalSpentRemains);
    }
}
