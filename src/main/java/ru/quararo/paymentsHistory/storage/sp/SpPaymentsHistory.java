/*
 * Reads and writes the show-transfers-history flag in the profile preferences through the injected
 * storage API. Both methods go through the same key, so a value set here is what the getter later
 * reads.
 */
package ru.quararo.paymentsHistory.storage.sp;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;

public class SpPaymentsHistory {

    private final SpStorageApi spStorageApi;

    @Inject
    public SpPaymentsHistory(SpStorageApi spStorageApi) {
        this.spStorageApi = spStorageApi;
    }

    public boolean isShowPaymentTransferHistory() {
        // Returns false when the flag has never been stored.
        return spStorageApi.profile().getBool(PaymentsHistorySpFields.SHOW_TRANSFERS_HISTORY, false);
    }

    public void setShowPaymentTransferHistory(boolean isShow) {
        spStorageApi.profile().setBoolean(PaymentsHistorySpFields.SHOW_TRANSFERS_HISTORY, isShow);
    }
}
