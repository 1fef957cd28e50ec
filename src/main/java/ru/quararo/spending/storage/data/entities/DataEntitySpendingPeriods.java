/*
 * Wraps a response that carries a list of DataEntitySpendingPeriod entries.
 */
package ru.quararo.spending.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySpendingPeriods extends DataEntityApiResponse {

    private List<DataEntitySpendingPeriod> periods;

    public List<DataEntitySpendingPeriod> getPeriods() {
        return periods;
    }

    /**
     * Checks only for null, so an empty list returns true, and a caller that iterates it still
     * sees zero elements.
     */
    public boolean hasPeriods() {
        return periods != null;
    }

    public void setPeriods(List<DataEntitySpendingPeriod> periods) {
        this.periods = periods;
    }
}
