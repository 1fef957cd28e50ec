/*
 * Enumerates six card colour choices, each tying a string key to colour, name and drawable
 * resources. fromKey turns a stored key back into a constant. It falls back to CARD_PROPERTY_4
 * when the key is null, empty or unrecognised, so it never returns null. getKey and fromKey form a
 * round trip: for each constant c, fromKey(c.getKey()) returns c.
 */
package ru.ralrovik.mlk.model.payment.unipay.properties;

import android.text.TextUtils;

import ru.ralrovik.mlk.R;

public enum BankCardProperty implements IColorable {


    /**
     * Every constant returns null from getName, so display text has to come from getNameRes.
     */
    CARD_PROPERTY_1() {
        public String getName() {
            return null;
        }

        public int getColorRes() {
            return R.color.gadget_card_color_1;
        }

        public int getNameRes() {
            return R.string.gadget_card_color_1;
        }

        // KEY_1 is declared below the constants but can be used here because it is a compile-time
        // constant string, inlined rather than read from a static field that is not yet
        // initialised.
        public String getKey() {
            return KEY_1;
        }

        public int getDrawableRes() {
            return R.drawable.gadget_card_color_1;
        }
    },
    CARD_PROPERTY_2() {
        public String getName() {
            return null;
        }

        public int getColorRes() {
            return R.color.gadget_card_color_2;
        }

        public int getNameRes() {
            return R.string.gadget_card_color_2;
        }

        public String getKey() {
            return KEY_2;
        }

        public int getDrawableRes() {
            return R.drawable.gadget_card_color_2;
        }
    },
    CARD_PROPERTY_3() {
        public String getName() {
            return null;
        }

        public int getColorRes() {
            return R.color.gadget_card_color_3;
        }

        public int getNameRes() {
            return R.string.gadget_card_color_3;
        }

        public String getKey() {
            return KEY_3;
        }

        public int getDrawableRes() {
            return R.drawable.gadget_card_color_3;
        }
    },
    CARD_PROPERTY_4() {
        public String getName() {
            return null;
        }

        public int getColorRes() {
            return R.color.gadget_card_color_4;
        }

        public int getNameRes() {
            return R.string.gadget_card_color_4;
        }

        public String getKey() {
            return KEY_4;
        }

        public int getDrawableRes() {
            return R.drawable.gadget_card_color_4;
        }
    },
    CARD_PROPERTY_5() {
        public String getName() {
            return null;
        }

        public int getColorRes() {
            return R.color.gadget_card_color_5;
        }

        public int getNameRes() {
            return R.string.gadget_card_color_5;
        }

        public String getKey() {
            return KEY_5;
        }

        public int getDrawableRes() {
            return R.drawable.gadget_card_color_5;
        }
    },
    CARD_PROPERTY_6() {
        public String getName() {
            return null;
        }

        public int getColorRes() {
            return R.color.gadget_card_color_6;
        }

        public int getNameRes() {
            return R.string.gadget_card_color_6;
        }

        public String getKey() {
            return KEY_6;
        }

        public int getDrawableRes() {
            return R.drawable.gadget_card_color_6;
        }
    };

    /**
     * These keys must stay compile-time constants because fromKey uses them as case labels;
     * changing one also changes which stored value maps to which colour.
     */
    private static final String KEY_1 = "gadget-card-color-1";
    private static final String KEY_2 = "gadget-card-color-2";
    private static final String KEY_3 = "gadget-card-color-3";
    private static final String KEY_4 = "gadget-card-color-4";
    private static final String KEY_5 = "gadget-card-color-5";
    private static final String KEY_6 = "gadget-card-color-6";

    /**
     * Declared on the enum rather than in IColorable, so only this enum guarantees a colour
     * resource and a key.
     */
    public abstract int getColorRes();
    public abstract String getKey();

    /**
     * Example: fromKey("gadget-card-color-2") returns CARD_PROPERTY_2, while "" or "other" returns
     * CARD_PROPERTY_4.
     */
    public static BankCardProperty fromKey(String key) {
        // This check catches null and empty keys; without it, a null key would make the switch
        // throw NullPointerException.
        if (TextUtils.isEmpty(key))
            return CARD_PROPERTY_4;
        switch (key) {
            case KEY_1:
                return CARD_PROPERTY_1;
            case KEY_2:
                return CARD_PROPERTY_2;
            case KEY_3:
                return CARD_PROPERTY_3;
            case KEY_4:
                return CARD_PROPERTY_4;
            case KEY_5:
                return CARD_PROPERTY_5;
            case KEY_6:
                return CARD_PROPERTY_6;
        }
        // Keys that match no case fall through the switch and also get CARD_PROPERTY_4.
        return CARD_PROPERTY_4;
    }
}
