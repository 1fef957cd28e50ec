/*
 * Maps a refill payment type or a promo alias to a drawable resource and returns null for anything
 * unrecognised. The constant-first equals calls mean a null input returns null instead of
 * throwing.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.DrawableRes;

import ru.ralrovik.mlk.R;

public class SelectorFinances {

    @DrawableRes
    public static Integer getIconRefillPay(String type) {
        if ("SFP".equals(type)) {
            return R.drawable.uikit_ic_sbp_24;
        } else if ("BANK_CARD".equals(type)) {
            return R.drawable.uikit_ic_cards_24;
        }
        return null;
    }

    @DrawableRes
    public static Integer getImagePromoPay(String alias) {
        if ("PROMISED_PAYMENTS".equals(alias)) {
            return R.drawable.promo_pay_promised;
        } else if ("AUTOPAYMENT".equals(alias)) {
            return R.drawable.promo_pay_autopayment;
        }
        return null;
    }
}
