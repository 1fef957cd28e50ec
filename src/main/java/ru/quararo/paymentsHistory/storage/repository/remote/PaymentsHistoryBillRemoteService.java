/*
 * Remote-service contract that loads a network bill entity for a given bill request.
 */
package ru.quararo.paymentsHistory.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.paymentsHistory.storage.data.entities.DataEntityPaymentsHistoryBill;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRequest;

public interface PaymentsHistoryBillRemoteService extends IRemoteService<DataEntityPaymentsHistoryBill, PaymentsHistoryBillRequest> {
}
