package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySpendingReportsOrderedList extends DataEntityApiResponse {

    private List<DataEntitySpendingReportOrdered> list;

    public List<DataEntitySpendingReportOrdered> getList() {
        return list;
    }

    public void setList(List<DataEntitySpendingReportOrdered> list) {
        this.list = list;
    }

    /**
     * Uses hasListValue, unlike the null-only list checks in some sibling entities.
     */
    public boolean hasList() {
        return hasListValue(list);
    }
}
