/*
 * Handle to an embedded payments history block whose data can be reloaded.
 */
package ru.quararo.paymentsHistory.api.ui;

public interface BlockPaymentsHistory {

    void refreshData();
}
