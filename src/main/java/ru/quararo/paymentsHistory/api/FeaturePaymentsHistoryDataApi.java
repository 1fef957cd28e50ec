/*
 * Data-side query telling callers whether payment transfer history is shown.
 */
package ru.quararo.paymentsHistory.api;

public interface FeaturePaymentsHistoryDataApi {
    boolean isShowPaymentTransferHistory();
}
