/*
 * Maps an alert level string (SUCCESS, WARN, INFO or PROBLEM) to tracking string resources and to
 * an integer style type. The two tracking lookups return null for an unknown level, while getType
 * falls back to the INFO values. No method checks for null, so a null level throws from the
 * switch.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.Nullable;

import ru.ralrovik.mlk.R;

public class SelectorAlert {

    @Nullable
    public static Integer getTrackingName(String level) {
        switch (level) {
            case "SUCCESS":
                return R.string.tracker_entity_name_alert_success;
            case "WARN":
                return R.string.tracker_entity_name_alert_warn;
            case "INFO":
                return R.string.tracker_entity_name_alert_info;
            case "PROBLEM":
                // PROBLEM is the only level whose key differs from its resource name; it maps to
                // the "error" tracking resources.
                return R.string.tracker_entity_name_alert_error;
        }
        return null;
    }

    @Nullable
    public static Integer getTrackingType(String level) {
        switch (level) {
            case "SUCCESS":
                return R.string.tracker_entity_type_alert_success;
            case "WARN":
                return R.string.tracker_entity_type_alert_warn;
            case "INFO":
                return R.string.tracker_entity_type_alert_info;
            case "PROBLEM":
                return R.string.tracker_entity_type_alert_error;
        }
        return null;
    }

    /**
     * Each level yields an odd value when border is true and the even value below it otherwise:
     * PROBLEM 1/0, WARN 3/2, INFO 5/4, SUCCESS 7/6. For example, "WARN" with border false gives 2.
     */
    public static int getType(String level, boolean border) {

        switch (level) {
            case "PROBLEM":
                return border ? 1 : 0;
            case "SUCCESS":
                return border ? 7 : 6;
            // default shares the INFO branch, so an unrecognised level such as "DEBUG" returns 5
            // or 4.
            default:
            case "INFO":
                return border ? 5 : 4;
            case "WARN":
                return border ? 3 : 2;
        }
    }
}
