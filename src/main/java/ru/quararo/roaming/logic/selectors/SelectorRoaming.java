/*
 * Maps a badge color string to an Android color resource id by comparing it, case-sensitively,
 * against the BADGE_COLOR constants in RoamingApiConfig.Values, and returns null when nothing
 * matches.
 */
package ru.quararo.roaming.logic.selectors;

import ru.quararo.roaming.R;
import ru.quararo.roaming.storage.data.config.RoamingApiConfig.Values;

public class SelectorRoaming {

    /**
     * Because equals is called on the constant rather than on the argument, a null badgeColor
     * reaches the final branch instead of throwing, so callers must handle a null result. The blue
     * key and the Reflex Blue key both give the same resource.
     */
    public static Integer getBadgeColor(String badgeColor) {
        if (Values.BADGE_COLOR_ACTION.equals(badgeColor)) {
            return R.color.uikit_system_blue;
        } else if (Values.BADGE_COLOR_PURPLE.equals(badgeColor)) {
            return R.color.uikit_purple;
        } else if (Values.BADGE_COLOR_RED.equals(badgeColor)) {
            return R.color.uikit_warm_rd_c;
        } else if (Values.BADGE_COLOR_RECOMMENDATION.equals(badgeColor)) {
            return R.color.uikit_green;
        } else if (Values.BADGE_COLOR_BLUE.equals(badgeColor)) {
            return R.color.uikit_reflex_blue;
        } else if (Values.BADGE_COLOR_ORANGE.equals(badgeColor)) {
            return R.color.uikit_137_c;
        } else if (Values.BADGE_COLOR_REFLEX_BLUE.equals(badgeColor)) {
            return R.color.uikit_reflex_blue;
        } else if (Values.BADGE_COLOR_LIGHT_PURPLE.equals(badgeColor)) {
            return R.color.uikit_purple_20;
        } else if (Values.BADGE_COLOR_LIGHT_SOFT.equals(badgeColor)) {
            return R.color.uikit_c_311_20;
        } else {
            return null;
        }
    }
}
