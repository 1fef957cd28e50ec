/*
 * Maps a package's remaining percentage to a progress-bar color, a device status to an icon, and a
 * remainder type to a category id taken from the services API.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import ru.quararo.services.api.FeatureServicesDataApi;
import ru.ralrovik.mlk.R;

public class SelectorPackage {

    /**
     * Uses strict less-than thresholds. For example, 10.0 gives average_light and 50.0 gives
     * normal, whereas getColorRes returns low and average for the same values. Null and exactly
     * zero both give the empty color.
     */
    public static int getColor(Float percentExt) {
        if (percentExt == null || percentExt == 0f) {
            return R.color.package_bar_state_empty;
        }

        if (percentExt < 10f) {
            return R.color.package_bar_state_low;
        } else if (percentExt < 50f) {
            return R.color.package_bar_state_average_light;
        } else {
            return R.color.package_bar_state_normal;
        }
    }

    @ColorRes
    public static int getColorRes(float percent) {
        // Uses inclusive thresholds: 0 is empty, up to 10 is low, up to 50 is average, and
        // anything above is normal. Negative values land in low.
        if (percent == 0f) {
            return R.color.package_bar_state_empty;
        } else if (percent <= 10f) {
            return R.color.package_bar_state_low;
        } else if (percent <= 50f) {
            return R.color.package_bar_state_average;
        } else {
            return R.color.package_bar_state_normal;
        }
    }

    @ColorRes
    public static int getColorRes(Float percent, boolean hasColoring) {
        if (percent == null) {
            return R.color.package_bar_state_empty;
        } else if (!hasColoring) {
            return R.color.package_bar_state_normal;
        } else {
            // intValue truncates before the float overload runs. So 10.9 becomes 10 and shows low,
            // and 0.5 becomes 0 and shows empty.
            return getColorRes(percent.intValue());
        }
    }

    @DrawableRes
    public static Integer getDevicesStatusIcon(String status) {
        if ("MASTER".equals(status)) {
            return R.drawable.uikit_ic_sim_card_32;
        } else if ("MEMBER".equals(status)) {
            return R.drawable.uikit_ic_arrow_right_24;
        } else {
            return null;
        }
    }

    /**
     * The switch throws on a null remainderType. Any type other than VOICE or MESSAGE resolves to
     * the internet category id, not just internet types.
     */
    public static String getServiceGroupId(String remainderType, FeatureServicesDataApi apiServices) {
        switch (remainderType) {
            case "VOICE":
                return apiServices.getCategoryIdVoice();

            case "MESSAGE":
                return apiServices.getCategoryIdMessage();

            default:
                return apiServices.getCategoryIdInternet();
        }
    }
}
