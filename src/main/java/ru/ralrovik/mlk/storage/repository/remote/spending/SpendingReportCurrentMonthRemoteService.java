package ru.ralrovik.mlk.storage.repository.remote.spending;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRequest;

/**
 * Remote source of the spending report of the current month.
 */
public interface SpendingReportCurrentMonthRemoteService extends IRemoteService<DataEntitySpendingReport, SpendingReportCurrentMonthRequest> {
}
