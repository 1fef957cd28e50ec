/*
 * Chooses progress-bar colors for remaining package amounts and maps service keys to group ids and
 * tracker string ids. The entity and Float overloads settle the null and non-total cases first.
 * They then pass the value to the float overload, which buckets it into empty, low, average or
 * normal. The legacy method uses its own thresholds.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;
import ru.quararo.remainders.storage.data.entities.DataEntityRemaindersValue;

public class SelectorRemainders {

    public static int getColorRes(DataEntityRemaindersValue entity, boolean totalRemainders) {
        if (entity == null) {
            return R.color.package_bar_state_empty;
        }

        if (!totalRemainders) {
            return R.color.package_bar_state_normal;
        }

        Float value = null;

        if (entity != null && entity.getValue() != null) {
            value = entity.getValue();
        }

        // The percentage is truncated to whole units before choosing the color
        return getColorRes(value != null ? value.intValue() : 0);
    }

    public static int getColorRes(Float value, boolean totalRemainders) {
        if (value == null) {
            return R.color.package_bar_state_empty;
        }

        if (!totalRemainders) {
            return R.color.package_bar_state_normal;
        }

        return getColorRes(value.intValue());
    }

    /**
     * Worked values: 0 gives empty, 7 and 10 give low, 35 gives average, and 51 gives normal.
     * Negative values count as low. A value of 0.5 arrives here as 0 and shows as empty.
     */
    public static int getColorRes(float value) {
        if (value == 0) return R.color.package_bar_state_empty;
        if (value <= 10) return R.color.package_bar_state_low;
        if (value <= 50) return R.color.package_bar_state_average;
        return R.color.package_bar_state_normal;
    }

    public static int getColorResLegacy(ru.quararo.remainders.storage.data.entities.DataEntityRemaindersValue entity) {
        if (entity == null) {
            return R.color.package_bar_state_empty;
        } else {
            Float value = entity.getValue();

            // Here anything below 0.01, or null, is empty, anything up to 20 is low, and anything
            // above 20 is normal. There is no average band.
            if (value == null || value < 0.01f) {
                return R.color.package_bar_state_empty;
            } else if (value <= 20) {
                return R.color.package_bar_state_low;
            } else {
                return R.color.package_bar_state_normal;
            }
        }
    }

    public static String getServiceGroupId(String service) {
        switch (service) {
            case "INTERNET":
                return "internet";
            case "VOICE":
                return "voice";
            case "MESSAGE":
                return "message";
        }
        // Unknown services fall back to the internet group. A null service throws, since the
        // string switch dereferences it.
        return "internet";
    }

    public static Integer getTrackerEntityId(String key) {
        switch (key) {
            case "INTERNET":
                return R.string.tracker_entity_id_remainders_internet;
            case "VOICE":
                return R.string.tracker_entity_id_remainders_minutes;
            case "MESSAGE":
                return R.string.tracker_entity_id_remainders_sms;
        }
        return null;
    }
}
