/*
 * Maps raw string codes from tariff data onto values the app uses: a color resource for a badge, a
 * selected flag and a numeric benefit parameter type. The remaining methods act as whitelists that
 * return their input unchanged when it is one of the known codes. Every comparison calls equals on
 * the literal, so a null argument never throws and matching is case-sensitive.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorTariff {

    /**
     * Both "blue" and "Reflex Blue" give R.color.reflex_blue, while "Blue", null or any other code
     * gives null, so callers must handle a missing color.
     */
    public static Integer getBadgeColor(String color) {
        if ("action".equals(color)) return R.color.link;
        if ("purple".equals(color)) return R.color.purple;
        if ("red".equals(color)) return R.color.warmred;
        if ("recommendation".equals(color)) return R.color.green;
        if ("blue".equals(color)) return R.color.reflex_blue;
        if ("orange".equals(color)) return R.color.orange;
        if ("Reflex Blue".equals(color)) return R.color.reflex_blue;
        if ("lightPurple".equals(color)) return R.color.purple_20;
        if ("lightSoft".equals(color)) return R.color.cyan_20;
        return null;
    }

    /**
     * True only for the exact string "1"; "0", "true" and null all give false.
     */
    public static boolean isOptionSelected(String selected) {
        return "1".equals(selected);
    }

    /**
     * Unknown and null types fall back to 1: "megapower" gives 2, "promo" gives 3 and "base" gives
     * 1.
     */
    public static int getBenefitParamType(String type) {
        if ("megapower".equals(type)) return 2;
        if ("promo".equals(type)) return 3;
        return 1;
    }

    /**
     * Returns the same string when it is one of the codes "0" to "3" and null otherwise, so "4" or
     * " 1" yields null; the selectors below keep this pattern with their own code lists.
     */
    public static String getInternetHomeState(String name) {
        if ("0".equals(name)) return "0";
        if ("1".equals(name)) return "1";
        if ("2".equals(name)) return "2";
        if ("3".equals(name)) return "3";
        return null;
    }

    public static String getHomeInternetCheckAddressResult(String name) {
        if ("1".equals(name)) return "1";
        if ("0".equals(name)) return "0";
        return null;
    }

    public static String getHomeInternetActionType(String name) {
        if ("CHECK_ADDRESS".equals(name)) return "CHECK_ADDRESS";
        if ("CALL".equals(name)) return "CALL";
        if ("DELETE".equals(name)) return "DELETE";
        return null;
    }

    public static String getSectionType(String type) {
        if ("base_benefits".equals(type)) return "base_benefits";
        if ("base_settings".equals(type)) return "base_settings";
        if ("base_megapower".equals(type)) return "base_megapower";
        return null;
    }

    /**
     * Unlike its neighbours this never returns null: anything but exactly "left", null included,
     * becomes "right".
     */
    public static String getBadgeLocation(String value) {
        if ("left".equals(value)) return "left";
        return "right";
    }

    public static String getBadgeType(String type) {
        if ("countMegapowers".equals(type)) return "countMegapowers";
        if ("countExpanders".equals(type)) return "countExpanders";
        return null;
    }

    public static String getChildStyleType(String type) {
        if ("list".equals(type)) return "list";
        if ("tile".equals(type)) return "tile";
        if ("packs".equals(type)) return "packs";
        if ("none".equals(type)) return "none";
        if ("tabbed_vertical_tile".equals(type)) return "tabbed_vertical_tile";
        if ("vertical_tile".equals(type)) return "vertical_tile";
        if ("collapsed".equals(type)) return "collapsed";
        return null;
    }

    public static String getActionControlType(String type) {
        if ("SECTION".equals(type)) return "SECTION";
        if ("BUTTON".equals(type)) return "BUTTON";
        return null;
    }

    public static String getActionType(String type) {
        if ("WEB_VIEW".equals(type)) return "WEB_VIEW";
        if ("IN_APP".equals(type)) return "IN_APP";
        if ("STORIES".equals(type)) return "STORIES";
        return null;
    }
}
