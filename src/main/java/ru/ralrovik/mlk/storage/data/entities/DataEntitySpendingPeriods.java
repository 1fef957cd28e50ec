package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingPeriod;

public class DataEntitySpendingPeriods extends DataEntityApiResponse {

    private List<DataEntitySpendingPeriod> periods;

    public List<DataEntitySpendingPeriod> getPeriods() {
        return periods;
    }

    public void setPeriods(List<DataEntitySpendingPeriod> periods) {
        this.periods = periods;
    }

    /**
     * This is only a null check, so an empty periods list still returns true.
     */
    public boolean hasPeriods() {
        return periods != null;
    }
}
