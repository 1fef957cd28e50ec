/*
 * Maps a notification's status badge string to its text and to a numeric badge type, and maps that
 * type to an icon. The output of getTypeBadge is the input getBadgeIcon expects.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorNotificationCenter {

    public static Integer getTextBadgeState(String badge) {
        // The badge must not be null, because a switch on a null string throws
        // NullPointerException. Unknown values return null.
        switch (badge) {
            case "IN_PROGRESS":
            case "CREATED":
            case "RETRY":
                return R.string.notify_center_badge_status_processed;
            case "CANCELED":
            case "DECLINED":
                return R.string.notify_center_badge_status_canceled;
            case "DONE":
                return R.string.notify_center_badge_status_completed;
        }
        return null;
    }

    public static Integer getTypeBadge(String badge) {
        switch (badge) {
            case "IN_PROGRESS":
            case "CREATED":
            case "RETRY":
                return 3;
            case "CANCELED":
            case "DECLINED":
                return 1;
            case "DONE":
                return 2;
        }
        return null;
    }

    /**
     * Type 3 (in progress, created, retry) gets the timer icon and 2 (done) the check icon. Type 1
     * and any other value get the alert icon.
     */
    public static int getBadgeIcon(int type) {
        switch (type) {
            case 3:
                return R.drawable.ic_uikit_badge_timer;
            case 2:
                return R.drawable.ic_uikit_check_invert_16;
        }
        return R.drawable.ic_uikit_badge_alert;
    }

}
