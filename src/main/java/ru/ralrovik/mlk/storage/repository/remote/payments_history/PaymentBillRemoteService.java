/*
 * The contract for a remote service that turns a PaymentBillRequest into a
 * DataEntityPaymentsHistoryBill through the shared IRemoteService load method.
 */
package ru.ralrovik.mlk.storage.repository.remote.payments_history;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.paymentsHistory.storage.data.entities.DataEntityPaymentsHistoryBill;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRequest;

public interface PaymentBillRemoteService extends IRemoteService<DataEntityPaymentsHistoryBill, PaymentBillRequest> {
}
