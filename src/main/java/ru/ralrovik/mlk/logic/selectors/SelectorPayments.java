/*
 * Supplies the action button label for a payment category and the generic payment item icon.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;

public class SelectorPayments {

	public static EntityString getActionName(String category) {
		// Null or any other category gets the payment label.
		return new EntityString("transfers".equals(category) ? R.string.button_transfer : R.string.button_payment);
	}

	public static int getIcon() {
		return R.drawable.ic_payment_item_default;
	}
}
