/*
 * Shared-preference key names used by payment-history storage.
 */
package ru.quararo.paymentsHistory.storage.sp;

public class PaymentsHistorySpFields {

    public static final String SHOW_TRANSFERS_HISTORY = "payment_show_transfers_history";
}
