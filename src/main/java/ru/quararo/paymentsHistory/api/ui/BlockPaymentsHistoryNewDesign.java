/*
 * New-design counterpart of the payments history block, exposing only data refresh.
 */
package ru.quararo.paymentsHistory.api.ui;

public interface BlockPaymentsHistoryNewDesign {
    void refreshData();
}
