/*
 * Holds a payments history response: the list of entries plus a display flag. Whether the list
 * counts as present is decided by the inherited hasListValue, not by a null check here.
 */
package ru.quararo.paymentsHistory.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPaymentsHistory extends DataEntityApiResponse {

    private List<DataEntityPaymentHistory> history;
    /**
     * As a primitive field this reads false when the response never set it.
     */
    private boolean showPaymentsTransfersHistory;

    public List<DataEntityPaymentHistory> getHistory() {
        return history;
    }

    public boolean hasHistory() {
        return hasListValue(history);
    }

    public boolean isShowPaymentsTransfersHistory() {
        return showPaymentsTransfersHistory;
    }

    public void setHistory(List<DataEntityPaymentHistory> history) {
        this.history = history;
    }

    public void setShowPaymentsTransfersHistory(boolean showPaymentsTransfersHistory) {
        this.showPaymentsTransfersHistory = showPaymentsTransfersHistory;
    }
}
