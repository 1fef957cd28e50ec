/*
 * Maps remainder data to Android resource ids: a colour for a legacy package bar, chosen from its
 * numeric value, and a tracker string for a category code from RemaindersApiConfig.Values. Both
 * methods are static and keep no state.
 */
package ru.quararo.remainders.logic.selectors;

import ru.quararo.remainders.R;
import ru.quararo.remainders.storage.data.config.RemaindersApiConfig;
import ru.quararo.remainders.storage.data.entities.DataEntityRemaindersValue;

public class SelectorRemainders {

    public static int getColorResLegacy(DataEntityRemaindersValue source) {
        if (source == null) return R.color.remainders_package_bar_state_empty;

        else {
            Float value = source.getValue();

            // A null value or anything under 0.01 gives the empty colour, up to 20 inclusive gives
            // low, and above that gives normal; for example 0.005 is empty, 20 is low and 20.5 is
            // normal.
            if (value == null || value < 0.01f) return R.color.remainders_package_bar_state_empty;
            else if (value <= 20) return R.color.remainders_package_bar_state_low;
            else return R.color.remainders_package_bar_state_normal;
        }
    }

    public static Integer getTrackerEntityId(String category) {
        // Any unknown category returns null, so callers must check; a null category throws
        // NullPointerException, since a String switch hashes its argument.
        switch (category) {
            case RemaindersApiConfig.Values.REMAINDERS_CATEGORY_MESSAGE: return R.string.remainders_tracker_entity_id_sms;
            case RemaindersApiConfig.Values.REMAINDERS_CATEGORY_VOICE: return R.string.remainders_tracker_entity_id_minutes;
            case RemaindersApiConfig.Values.REMAINDERS_CATEGORY_INTERNET: return R.string.remainders_tracker_entity_id_internet;
            default: return null;
        }
    }
}
