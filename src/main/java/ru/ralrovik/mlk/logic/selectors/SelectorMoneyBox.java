/*
 * Chooses money-box offer backgrounds and remainder icons from a type string. Every comparison
 * puts the literal first, so null types are accepted.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorMoneyBox {

    public static int getOfferBackground(String type, boolean enabled) {
        // The enabled check comes first, so a disabled offer gets the disabled background whatever
        // its type.
        if (!enabled) {
            return R.drawable.money_box_offer_disabled_bg;
        }

        if ("INTERNET".equals(type)) {
            return R.drawable.money_box_offer_internet_bg;
        }

        return R.drawable.money_box_offer_voice_bg;
    }

    public static int getRemainderIcon(String type) {
        if ("VOICE".equals(type)) {
            return R.drawable.ic_money_box_voice;
        }
        if ("INTERNET".equals(type)) {
            return R.drawable.ic_money_box_internet;
        }
        // 0 means no icon for any type other than VOICE and INTERNET.
        return 0;
    }
}
