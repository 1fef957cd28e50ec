package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingReportOrdered;

/**
 * A spending report the user ordered earlier. The report date starts as the raw order date;
 * LoaderSpendingPreviousReports replaces it with the dd.MM.yyyy form when the report has one.
 */
public class EntitySpendingReportOrdered extends EntityWrapper<DataEntitySpendingReportOrdered> {

    private String reportDate;

    public EntitySpendingReportOrdered(DataEntitySpendingReportOrdered dataEntity) {
        super(dataEntity);
        if (dataEntity != null) {
            reportDate = dataEntity.getOrderDate();
        }
    }

    public String getReportDate() {
        return reportDate;
    }

    public boolean hasReportDate() {
        return hasStringValue(reportDate);
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
