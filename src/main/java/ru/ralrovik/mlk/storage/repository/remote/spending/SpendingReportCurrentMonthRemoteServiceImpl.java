/*
 * Loads a spending report from the remote API for the date range the request carries and returns
 * the API's DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.spending;

import javax.inject.Inject;

import ru.quararo.spending.storage.data.config.SpendingDataType;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRequest;
import ru.zenbeno.data.core.DataResult;

public class SpendingReportCurrentMonthRemoteServiceImpl implements SpendingReportCurrentMonthRemoteService {

    @Inject
    public SpendingReportCurrentMonthRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntitySpendingReport> load(SpendingReportCurrentMonthRequest request) {
        return Data.requestApi(SpendingDataType.SPENDING_REPORT)
                .arg("dateFrom", request.getDateFrom())
                .arg("dateTo", request.getDateTo())
                .load();
    }
}
