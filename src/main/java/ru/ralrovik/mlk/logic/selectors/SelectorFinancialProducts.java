/*
 * Chooses the credit product icon from a credit state string.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorFinancialProducts {

    public static Integer getCreditIcon(String state) {
        if ("AVAILABLE".equals(state)) {
            return R.drawable.ic_financial_product_credit;
        } else if ("ORDERED".equals(state)) {
            return R.drawable.ic_financial_product_credit_ordered;
        } else if ("ACTIVE".equals(state)) {
            return R.drawable.ic_financial_product_credit_active;
        } else if ("DECLINED".equals(state)) {
            return R.drawable.ic_financial_product_credit_declined;
        }
        // Any other state, including null, yields null, so callers must handle a missing icon.
        return null;
    }
}
