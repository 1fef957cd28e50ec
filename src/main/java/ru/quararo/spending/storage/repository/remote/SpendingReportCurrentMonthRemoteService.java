/*
 * Remote source of spending reports keyed by a current-month request; it only fixes the two type
 * arguments of IRemoteService and adds no methods.
 */
package ru.quararo.spending.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRequest;

public interface SpendingReportCurrentMonthRemoteService extends IRemoteService<DataEntitySpendingReport, SpendingReportCurrentMonthRequest> {

}
