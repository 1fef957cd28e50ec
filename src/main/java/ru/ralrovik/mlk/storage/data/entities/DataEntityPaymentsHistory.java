/*
 * Carries a payment and transfer history response: a display flag plus history entries whose type
 * is imported from the payments-history package rather than defined here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.paymentsHistory.storage.entities.DataEntityPaymentHistory;

public class DataEntityPaymentsHistory extends DataEntityApiResponse {

    private boolean showPaymentsTransfersHistory;
    private List<DataEntityPaymentHistory> history;

    public boolean isShowPaymentsTransfersHistory() {
        return showPaymentsTransfersHistory;
    }

    public void setShowPaymentsTransfersHistory(boolean showPaymentsTransfersHistory) {
        this.showPaymentsTransfersHistory = showPaymentsTransfersHistory;
    }

    public List<DataEntityPaymentHistory> getHistory() {
        return history;
    }

    public void setHistory(List<DataEntityPaymentHistory> history) {
        this.history = history;
    }

    /**
     * Delegates to the inherited list helper, so the rule for an absent or empty list is the base
     * class's.
     */
    public boolean hasHistory() {
        return hasListValue(history);
    }
}
