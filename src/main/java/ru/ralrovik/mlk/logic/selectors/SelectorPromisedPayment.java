/*
 * Builds formatted error and title strings for a promised-payment amount, passing the limits to
 * EntityString as format arguments.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;

public class SelectorPromisedPayment {

    public static EntityString getRangeMinError(int limit) {
        return new EntityString(R.string.components_error_amount_min, limit);
    }

    public static EntityString getRangeMaxError(int limit) {
        return new EntityString(R.string.components_error_amount_max, limit);
    }

    /**
     * The arguments are passed as the minimum first, then the maximum.
     */
    public static EntityString getAmountTitle(int minAmount, int maxAmount) {
        return new EntityString(R.string.promised_payment_select_payment_sum_range, minAmount, maxAmount);
    }
}
