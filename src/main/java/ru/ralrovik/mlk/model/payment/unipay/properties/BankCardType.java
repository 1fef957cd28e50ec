/*
 * Identifies a card's payment network from the leading digits of its number and supplies name and
 * logo resources for each network, with UNKNOWN as the fallback.
 */
package ru.ralrovik.mlk.model.payment.unipay.properties;

import android.text.TextUtils;

import ru.ralrovik.mlk.R;

public enum BankCardType {

    MASTER_CARD() {
        public int getNameRes() {
            return R.string.card_name_mc;
        }

        public int getLogoRes() {
            return R.drawable.mc_icon;
        }
    },
    VISA() {
        public int getNameRes() {
            return R.string.card_name_visa;
        }

        public int getLogoRes() {
            return R.drawable.visa_icon;
        }
    },
    MIR() {
        public int getNameRes() {
            return R.string.card_name_mir;
        }

        public int getLogoRes() {
            return R.drawable.mir_icon;
        }
    },
    UNKNOWN() {
        public int getNameRes() {
            return R.string.card_unknown;
        }

        public int getLogoRes() {
            return R.drawable.card_unknown;
        }
    };

    public abstract int getNameRes();
    public abstract int getLogoRes();

    /**
     * Null or empty input gives UNKNOWN. A number starting with 220 is MIR; otherwise a first
     * digit of 4 gives VISA, 5 gives MASTER_CARD, and anything else, such as "2100", stays
     * UNKNOWN.
     */
    public static BankCardType getType(String cardNumber) {
        BankCardType type = BankCardType.UNKNOWN;
        if (TextUtils.isEmpty(cardNumber))
            return type;
        if (cardNumber.startsWith("220")) type = BankCardType.MIR;
        else {
            // substring(0, 1) cannot go out of range here, because an empty number has already
            // returned.
            String digit1 = cardNumber.substring(0, 1);
            if (digit1.equals("4"))
                type = BankCardType.VISA;
            else
            if (digit1.equals("5"))
                type = BankCardType.MASTER_CARD;
        }
        return type;
    }
}
