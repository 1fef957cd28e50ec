/*
 * Translates a cart item's color name into the string resource for its display name. Only the
 * listed lower-case names are known, and any other name returns null, so callers have to
 * null-check the result before using it as a resource id.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.Nullable;

import ru.ralrovik.mlk.R;

public class SelectorCart {

    /**
     * Matching is exact and case-sensitive, so "Red" returns null; a null color throws from the
     * switch.
     */
    @Nullable
    public static Integer getColorNameRes(String color) {
        switch (color) {
            case "red":
                return R.string.cart_color_red;
            case "yellow":
                return R.string.cart_color_yellow;
            case "gray":
                return R.string.cart_color_gray;
            case "black":
                return R.string.cart_color_black;
            case "blue":
                return R.string.cart_color_blue;
            case "pink":
                return R.string.cart_color_pink;
            // "pink gold" is a single key containing a space.
            case "pink gold":
                return R.string.cart_color_pink_gold;
            case "green":
                return R.string.cart_color_green;
            case "golden":
                return R.string.cart_color_golden;
            case "silver":
                return R.string.cart_color_silver;
            case "purple":
                return R.string.cart_color_purple;
            case "white":
                return R.string.cart_color_white;
            case "lilac":
                return R.string.cart_color_lilac;
            case "brown":
                return R.string.cart_color_brown;
            default:
                return null;
        }
    }
}
