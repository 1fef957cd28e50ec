/*
 * Chooses display resources for payment items: one fixed default icon, and a button label that
 * depends on the category id.
 */
package ru.quararo.payments.logic.selectors;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.payments.R;

public class SelectorPayments {

    public static int getIcon() {
        return R.drawable.components_ic_payment_item_default;
    }

    /**
     * Only the exact id "transfers" gives the transfer label; null, "payments" or any other id
     * gives the pay label.
     */
    public static EntityString getActionName(String categoryId) {
        return new EntityString("transfers".equals(categoryId) ? R.string.payments_button_transfer : R.string.payments_button_pay);
    }
}
