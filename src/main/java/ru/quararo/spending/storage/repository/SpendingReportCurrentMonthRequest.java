package ru.quararo.spending.storage.repository;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

/**
 * dateFrom and dateTo stay null unless set. The setters return this so they can be chained after
 * the constructor.
 */
public class SpendingReportCurrentMonthRequest extends LoadDataRequest {
    private String dateFrom;
    private String dateTo;

    public SpendingReportCurrentMonthRequest(long msisdn, boolean forceRefresh) {
        super(msisdn, forceRefresh);
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public SpendingReportCurrentMonthRequest setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
        return this;
    }

    public String getDateTo() {
        return dateTo;
    }

    public SpendingReportCurrentMonthRequest setDateTo(String dateTo) {
        this.dateTo = dateTo;
        return this;
    }
}
