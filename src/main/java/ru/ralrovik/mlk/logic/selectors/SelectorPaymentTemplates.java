/*
 * Picks a payment template's default icon by its type, falling back to the generic icon for
 * unknown types.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorPaymentTemplates {

	public static int getDefaultTemplateIcon(String type) {
		switch (type) {
			case "PHONE":
				return R.drawable.ic_phone_to_phone;
			case "CARD":
				return R.drawable.ic_phone_to_card;
		}

		return R.drawable.ic_payment_item_default;
	}
}
