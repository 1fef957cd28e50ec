/*
 * Picks the text color for a family member's balance. A balance of zero or below is red, a balance
 * from 1 to BALANCE_WARN_BOUND is orange, and anything above that is the default black, so 50
 * gives orange and 51 gives black.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.ColorRes;

import ru.ralrovik.mlk.R;

public class SelectorFamily {

    public static final int BALANCE_WARN_BOUND = 50;

    @ColorRes
    public static int getBalanceColor(int balance) {

        if (balance > 0 && balance <= BALANCE_WARN_BOUND) {
            return R.color.family_available_balance_text_orange;
        } else if (balance <= 0) {
            return R.color.family_available_balance_text_red;
        }

        return R.color.uikit_old_text_black;
    }
}
