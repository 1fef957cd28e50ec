/*
 * Turns widget package data into display choices: a package group derived from a unit string,
 * icons in normal, summary and white variants, a numeric key, a deep-link target, and
 * tariff-specific rules for which packages are shown. The group names "voice", "internet" and
 * "message" returned by getGroup are the same values that getIcon, getIconSummary,
 * getPackageTypeKey and getPackageDeepLink switch on after lowercasing. getIconWhite takes an icon
 * chosen by getIcon or getIconSummary and swaps it for its white twin.
 */
package ru.ralrovik.mlk.logic.selectors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;

public class SelectorWidget {

    /**
     * Compared against the lowercased unit: the calls and SMS units match as prefixes, the
     * internet unit anywhere in the string.
     */
    private static final String UNIT_SMS = "штук";
    private static final String UNIT_INET = "байт";
    private static final String UNIT_CALLS = "минут";
    private static final int ICON_DEFAULT = R.drawable.widget_default;
    private static final int ICON_WHITE_DEFAULT = R.drawable.widget_default_white;
    private static final int ICON_INET = R.drawable.widget_inet;
    private static final int ICON_WHITE_INET = R.drawable.widget_inet_white;
    private static final int ICON_CALLS = R.drawable.widget_calls;
    private static final int ICON_WHITE_CALLS = R.drawable.widget_calls_white;
    private static final int ICON_SMS = R.drawable.widget_sms;
    private static final int ICON_WHITE_SMS = R.drawable.widget_sms_white;
    private static final int ICON_INET_SUMMARY = R.drawable.widget_inet_sum;
    private static final int ICON_WHITE_INET_SUMMARY = R.drawable.widget_inet_sum_white;
    private static final int ICON_CALLS_SUMMARY = R.drawable.widget_calls_sum;
    private static final int ICON_WHITE_CALLS_SUMMARY = R.drawable.widget_calls_sum_white;
    private static final int ICON_SMS_SUMMARY = R.drawable.widget_sms_sum;
    private static final int ICON_WHITE_SMS_SUMMARY = R.drawable.widget_sms_sum_white;

    /**
     * For the one tariff code literal, the summary is narrowed to the first key equal to
     * "internet" ignoring case, keeping that key's own casing. If there is no such key, or for any
     * other tariff, every package key is returned in iteration order. The result is always a new
     * mutable list. A null key in packageKeys throws when the loop reaches it.
     */
    public static List<String> getDefaultSummary(String tariffCode, Collection<String> packageKeys) {
        if ("1\u04451".equals(tariffCode)) {
            String key = null;
            for (String packageKey : packageKeys) {
                if (packageKey.equalsIgnoreCase("internet")) {
                    key = packageKey;
                    break;
                }
            }

            if (key != null) {
                return new ArrayList<>(Arrays.asList(key));
            }
        }
        return new ArrayList<>(packageKeys);
    }

    /**
     * Checks run in order: calls prefix, SMS prefix, internet substring. An unrecognised unit
     * still counts as internet when a balance is present. A null unit returns null even if balance
     * is set, and so does an unknown unit without a balance.
     */
    public static String getGroup(String unit, String balance) {
        if (unit != null) {
            String unitName = unit.toLowerCase();

            if (unitName.startsWith(UNIT_CALLS)) {
                return "voice";
            }

            if (unitName.startsWith(UNIT_SMS)) {
                return "message";
            }

            if (unitName.contains(UNIT_INET)) {
                return "internet";
            }

            if (balance != null) {
                return "internet";
            }
        }
        return null;
    }

    /**
     * Returns a boxed Integer but never null; unknown or null types keep ICON_DEFAULT.
     */
    public static Integer getIcon(String packageType) {
        int icon = ICON_DEFAULT;

        if (packageType != null) {
            String group = packageType.toLowerCase();

            switch (group) {
                case "voice":
                    icon = ICON_CALLS;
                    break;
                case "internet":
                    icon = ICON_INET;
                    break;
                case "message":
                    icon = ICON_SMS;
                    break;
            }
        }

        return icon;
    }

    /**
     * Unknown or null types return ICON_DEFAULT, the plain default, since there is no summary
     * default.
     */
    public static int getIconSummary(String type) {
        if (type != null) {
            String group = type.toLowerCase();

            switch (group) {
                case "voice":
                    return ICON_CALLS_SUMMARY;
                case "internet":
                    return ICON_INET_SUMMARY;
                case "message":
                    return ICON_SMS_SUMMARY;
            }
        }
        return ICON_DEFAULT;
    }

    /**
     * Any icon outside the six known ones, including ICON_DEFAULT, maps to ICON_WHITE_DEFAULT.
     */
    public static int getIconWhite(int icon) {
        switch (icon) {
            case ICON_CALLS:
                return ICON_WHITE_CALLS;
            case ICON_INET:
                return ICON_WHITE_INET;
            case ICON_SMS:
                return ICON_WHITE_SMS;
            case ICON_INET_SUMMARY:
                return ICON_WHITE_INET_SUMMARY;
            case ICON_CALLS_SUMMARY:
                return ICON_WHITE_CALLS_SUMMARY;
            case ICON_SMS_SUMMARY:
                return ICON_WHITE_SMS_SUMMARY;
            default:
                return ICON_WHITE_DEFAULT;
        }
    }

    /**
     * The same tariff code literal as in getDefaultSummary allows only one enabled package; every
     * other tariff, including null, allows three.
     */
    public static int getMaxEnabledCount(String tariffCode) {
        return "1\u04451".equals(tariffCode) ? 1 : 3;
    }

    /**
     * Gives internet 1, message 2 and voice 3; empty, null or unknown types give 0.
     */
    public static int getPackageTypeKey(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type.toLowerCase()) {
                case "voice":
                    return 3;
                case "internet":
                    return 1;
                case "message":
                    return 2;
            }
        }

        return 0;
    }

    /**
     * Only summary items get a section-specific link; non-summary items and summary items of
     * unknown type go to "main". A summary item with a null type throws on toLowerCase.
     */
    public static String getPackageDeepLink(EntityWidgetInfo.Package item) {
        if (item.isSummary()) {
            switch (item.getType().toLowerCase()) {
                case "internet":
                    return "internet";
                case "voice":
                    return "calls";
                case "message":
                    return "leftmessages";
            }
        }
        return "main";
    }
}
