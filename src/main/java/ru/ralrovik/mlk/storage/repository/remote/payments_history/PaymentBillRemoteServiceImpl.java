/*
 * Fetches one payment-history bill: it builds a payment_history_bill API request, adds the
 * transfer id from the PaymentBillRequest and returns the loaded DataEntityPaymentsHistoryBill in
 * a DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.payments_history;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.quararo.paymentsHistory.storage.data.entities.DataEntityPaymentsHistoryBill;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRequest;

public class PaymentBillRemoteServiceImpl implements PaymentBillRemoteService {

    /**
     * The service needs no dependencies, so the injectable constructor is empty.
     */
    @Inject
    public PaymentBillRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityPaymentsHistoryBill> load(PaymentBillRequest request) {
        BaseData.DataHttpRequest dataHttpRequest = Data.requestApi("payment_history_bill");
        // The transfer id is added as the transferId argument with no null check, so every call
        // sends it.
        dataHttpRequest.arg("transferId", request.getTransferId());

        return dataHttpRequest.load();
    }
}
