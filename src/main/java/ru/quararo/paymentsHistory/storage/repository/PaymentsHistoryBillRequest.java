/*
 * A request for one bill: it carries the transfer id alongside the msisdn and shouldFetch values
 * held by LoadDataRequest.
 */
package ru.quararo.paymentsHistory.storage.repository;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class PaymentsHistoryBillRequest extends LoadDataRequest {

    private final String transferId;

    public PaymentsHistoryBillRequest(long msisdn, boolean shouldFetch, String transferId) {
        super(msisdn, shouldFetch);
        this.transferId = transferId;
    }

    public String getTransferId() {
        return transferId;
    }
}
