/*
 * Holds the key strings under which SpSpending stores its four display flags in profile storage.
 */
package ru.quararo.spending.storage.sp;

public class SpendingSpFields {

    // Profile storage
    public static final String SPENDING_SHOW_BALANCE_HISTORY = "spending_show_balance_history";
    public static final String SPENDING_SHOW_BILL_ORDER = "spending_show_bill_order";
    public static final String SPENDING_SHOW_DETALIZATION_ORDER = "spending_show_detalization_order";
    public static final String SPENDING_SHOW_INCOME = "spending_show_income";
}
