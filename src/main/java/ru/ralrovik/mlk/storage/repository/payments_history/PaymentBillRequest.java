/*
 * Load request for a single payment bill, adding the transfer id to the expiration and
 * force-update settings handled by LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.payments_history;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class PaymentBillRequest extends LoadDataRequest {

    private final String transferId;

    public PaymentBillRequest(long expiration, boolean forceUpdate, String transferId) {
        super(expiration, forceUpdate);
        this.transferId = transferId;
    }

    public String getTransferId() {
        return transferId;
    }
}
