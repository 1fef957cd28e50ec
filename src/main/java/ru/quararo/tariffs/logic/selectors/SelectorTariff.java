/*
 * Static lookups that turn raw string codes from the backend into values the tariff screens use.
 * Most accept a fixed set of codes and return the same code, or null for anything else, null input
 * included, because each check calls equals on the literal. Badge colors map to color resource
 * ids, and a few methods return int codes or a fixed default. No state is kept, so calls can be
 * made in any order.
 */
package ru.quararo.tariffs.logic.selectors;

import ru.quararo.tariffs.R;

public class SelectorTariff {

    /**
     * SECTION and BUTTON pass through unchanged; any other value yields null, so callers must
     * handle a missing control type.
     */
    public static String getActionControlType(String b2pActionControlType) {
        if ("SECTION".equals(b2pActionControlType)) {
            return "SECTION";
        }

        if ("BUTTON".equals(b2pActionControlType)) {
            return "BUTTON";
        }
        return null;
    }

    public static String getActionType(String b2pActionType) {
        if ("WEB_VIEW".equals(b2pActionType)) {
            return "WEB_VIEW";
        }

        if ("IN_APP".equals(b2pActionType)) {
            return "IN_APP";
        }

        if ("STORIES".equals(b2pActionType)) {
            return "STORIES";
        }
        return null;
    }

    /**
     * Four charge types pass through; matching is case-sensitive, so a lowercase tariff gives
     * null.
     */
    public static String getAdditionalChargeType(String b2pAdditionalChargeType) {
        if ("TARIFF".equals(b2pAdditionalChargeType)) {
            return "TARIFF";
        }

        if ("OPTIONS".equals(b2pAdditionalChargeType)) {
            return "OPTIONS";
        }

        if ("CHANGE_OPTIONS".equals(b2pAdditionalChargeType)) {
            return "CHANGE_OPTIONS";
        }

        if ("CHANGE_TARIFF".equals(b2pAdditionalChargeType)) {
            return "CHANGE_TARIFF";
        }
        return null;
    }

    /**
     * Returns a color resource id boxed as Integer so an unknown color can be null. Both blue and
     * Reflex Blue give the same color, and matching is case-sensitive, so Blue gives null.
     */
    public static Integer getBadgeColor(String b2pColor) {
        if ("action".equals(b2pColor)) {
            return R.color.uikit_old_link;
        }

        if ("purple".equals(b2pColor)) {
            return R.color.uikit_old_purple;
        }

        if ("red".equals(b2pColor)) {
            return R.color.uikit_old_warmred;
        }

        if ("recommendation".equals(b2pColor)) {
            return R.color.uikit_old_green;
        }

        if ("blue".equals(b2pColor)) {
            return R.color.uikit_old_reflex_blue;
        }

        if ("orange".equals(b2pColor)) {
            return R.color.uikit_old_orange;
        }

        if ("Reflex Blue".equals(b2pColor)) {
            return R.color.uikit_old_reflex_blue;
        }

        if ("lightPurple".equals(b2pColor)) {
            return R.color.uikit_old_purple_20;
        }

        if ("lightSoft".equals(b2pColor)) {
            return R.color.uikit_old_cyan_20;
        }

        return null;
    }

    /**
     * Anything other than left, null included, falls back to right, so this never returns null.
     */
    public static String getBadgeLocation(String b2pLocation) {
        if ("left".equals(b2pLocation)) {
            return "left";
        }
        return "right";
    }

    /**
     * The two known badge types pass through and every other value gives null.
     */
    public static String getBadgeType(String b2pType) {
        if ("countMegapowers".equals(b2pType)) {
            return b2pType;
        }

        if ("countExpanders".equals(b2pType)) {
            return b2pType;
        }
        return null;
    }

    /**
     * benefitId is checked before oldType, so a megapower benefit with old type promo still
     * returns 2. Example: promo with pre_5g gives 4, promo with any other id gives 3, and null
     * with null gives 1.
     */
    public static int getBenefitParamType(String oldType, String benefitId) {
        if ("pre_5g".equals(benefitId)) {
            return 4;
        }

        if ("megapower".equals(benefitId)) {
            return 2;
        }

        if ("promo".equals(oldType)) {
            return 3;
        }

        return 1;
    }

    /**
     * Returns the input when it is one of seven known style names, otherwise null.
     */
    public static String getChildStyleType(String b2pType) {
        if ("list".equals(b2pType)) {
            return b2pType;
        }

        if ("tile".equals(b2pType)) {
            return b2pType;
        }

        if ("packs".equals(b2pType)) {
            return b2pType;
        }

        if ("none".equals(b2pType)) {
            return b2pType;
        }

        if ("tabbed_vertical_tile".equals(b2pType)) {
            return b2pType;
        }

        if ("vertical_tile".equals(b2pType)) {
            return b2pType;
        }

        if ("collapsed".equals(b2pType)) {
            return b2pType;
        }
        return null;
    }

    /**
     * CHECK_ADDRESS, CALL and DELETE pass through unchanged; other actions give null.
     */
    public static String getHomeInternetActionType(String b2pActionType) {
        if ("CHECK_ADDRESS".equals(b2pActionType)) {
            return b2pActionType;
        }

        if ("CALL".equals(b2pActionType)) {
            return b2pActionType;
        }

        if ("DELETE".equals(b2pActionType)) {
            return b2pActionType;
        }
        return null;
    }

    /**
     * The check result stays the string 1 or 0 rather than a boolean; any other string becomes
     * null.
     */
    public static String getHomeInternetCheckAddressResult(String b2pResult) {
        if ("1".equals(b2pResult)) {
            return b2pResult;
        }

        if ("0".equals(b2pResult)) {
            return b2pResult;
        }
        return null;
    }

    /**
     * States 0 through 3 pass through as strings; anything else, such as 4 or an empty string,
     * gives null.
     */
    public static String getInternetHomeState(String b2pState) {
        if ("0".equals(b2pState)) {
            return b2pState;
        }

        if ("1".equals(b2pState)) {
            return b2pState;
        }

        if ("2".equals(b2pState)) {
            return b2pState;
        }

        if ("3".equals(b2pState)) {
            return b2pState;
        }
        return null;
    }

    /**
     * Only the one listed code maps to 5; every other value, null included, gives 0.
     */
    public static int getNotificationType(String b2pType) {
        if ("311C 20".equals(b2pType)) {
            return 5;
        }
        return 0;
    }

    /**
     * Three base section names pass through; other sections give null.
     */
    public static String getSectionType(String b2pType) {
        if ("base_benefits".equals(b2pType)) {
            return b2pType;
        }

        if ("base_settings".equals(b2pType)) {
            return b2pType;
        }

        if ("base_megapower".equals(b2pType)) {
            return b2pType;
        }
        return null;
    }

    /**
     * True only for the string 1; null, 0 or any other value counts as not selected.
     */
    public static boolean isOptionSelected(String optionStatus) {
        return "1".equals(optionStatus);
    }
}
