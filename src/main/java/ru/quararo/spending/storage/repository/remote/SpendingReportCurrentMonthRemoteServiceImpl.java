/*
 * Fetches a spending report from the remote data API for a request's date range, using the DataApi
 * passed to the constructor.
 */
package ru.quararo.spending.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.spending.storage.data.config.SpendingDataType;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRequest;
import ru.zenbeno.data.core.DataResult;

public class SpendingReportCurrentMonthRemoteServiceImpl implements SpendingReportCurrentMonthRemoteService {
    private final DataApi dataApi;

    @Inject
    public SpendingReportCurrentMonthRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntitySpendingReport> load(SpendingReportCurrentMonthRequest key) {
        // Builds a SPENDING_REPORT request with the request's dateFrom and dateTo as its only
        // arguments, then returns whatever DataResult load produces.
        return dataApi.requestApi(SpendingDataType.SPENDING_REPORT)
                .arg("dateFrom", key.getDateFrom())
                .arg("dateTo", key.getDateTo())
                .load();
    }
}
