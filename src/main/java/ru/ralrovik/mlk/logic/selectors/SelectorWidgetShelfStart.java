/*
 * Maps a subscription status string to an icon and a colour using the same three buckets:
 * subscribed, not subscribed, and problem states.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorWidgetShelfStart {

    /**
     * Unknown or null status returns null, so callers must handle the case of no icon.
     */
    public static Integer getIcon(String status) {
        if ("SUBSCRIBED".equals(status)) {
            return R.drawable.components_ic_checked;
        } else if ("UNSUBSCRIBED".equals(status) || "NOT_SIGNED_UP".equals(status)) {
            return R.drawable.ic_info_filled;
        } else if ("NOT_ENOUGH_MONEY".equals(status) || "SUSPENDED".equals(status)) {
            return R.drawable.ic_error_filled;
        }
        return null;
    }

    /**
     * Unlike getIcon, unknown statuses still get a colour, the same one as SUBSCRIBED.
     */
    public static int getColor(String status) {
        if ("SUBSCRIBED".equals(status)) {
            return R.color.uikit_old_black_light;
        } else if ("UNSUBSCRIBED".equals(status) || "NOT_SIGNED_UP".equals(status)) {
            return R.color.uikit_old_green;
        } else if ("NOT_ENOUGH_MONEY".equals(status) || "SUSPENDED".equals(status)) {
            return R.color.uikit_old_red;
        }

        return R.color.uikit_old_black_light;
    }
}
