/*
 * Maps a template target kind to its default drawable: PHONE and CARD get transfer icons, and any
 * other kind gets a generic payment icon.
 */
package ru.quararo.paymentsTemplates.logic.selectors;

import ru.quararo.paymentsTemplates.R;

public class SelectorPaymentTemplates {

    /**
     * A null kind makes the String switch throw NullPointerException.
     */
    public static int getDefaultTemplateIcon(String kind) {
        switch (kind) {
            case "PHONE":
                return R.drawable.payments_templates_ic_phone_to_phone;
            case "CARD":
                return R.drawable.payments_templates_ic_phone_to_card;
            default:
                return R.drawable.components_ic_payment_item_default;
        }
    }
}
