/*
 * Normalises a switcher position: "ON" and "OFF" come back unchanged, while null or any other
 * value, including "on" in lower case, becomes null.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.Nullable;

public class SelectorBanner {

    @Nullable
    public static String getSwitcherPositionType(@Nullable String position) {
        if (position == null) {
            return null;
        }

        switch (position) {
            case "ON":
                return "ON";
            case "OFF":
                return "OFF";
            default:
                return null;
        }
    }
}
