/*
 * Maps a server status string to badge presentation. getTypeBadge turns a status into a type code
 * of 1, 2 or 3, getBadgeIcon turns that code into a drawable, and getTextBadgeState turns the same
 * status into a string resource. Both status methods group the six status constants the same way.
 * CREATED, IN_PROGRESS and RETRY give type 3 (timer icon) with the processed text, DONE gives 2
 * (check icon) with the completed text, and CANCELED or DECLINED give 1 (attention icon) with the
 * canceled text.
 */
package ru.quararo.notificationCenter.logic.selectors;

import ru.quararo.notificationCenter.R;
import ru.quararo.notificationCenter.storage.data.NotificationCenterApiConfig;

public class SelectorNotificationCenter {

    /**
     * Any code other than 2 or 3 gives the attention icon, so an unexpected code still produces a
     * badge.
     */
    public static int getBadgeIcon(int typeBadge) {
        switch (typeBadge) {
            case 1: return R.drawable.uikit_ic_attention_16;
            case 2: return R.drawable.uikit_ic_check_invert_16;
            case 3: return R.drawable.uikit_ic_timer_16;
            default: return R.drawable.uikit_ic_attention_16;
        }
    }

    /**
     * Returns a string resource id, or null for a status outside the six constants. The status
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    public static Integer getTextBadgeState(String status) {
        switch (status) {
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_CREATED:
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_IN_PROGRESS:
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_RETRY: return R.string.notification_center_badge_status_processed;
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_DONE: return R.string.notification_center_badge_status_completed;
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_CANCELED:
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_DECLINED: return R.string.notification_center_badge_status_canceled;
            default: return null;
        }
    }

    /**
     * Returns null for an unknown status, so callers must check the result before passing it to
     * getBadgeIcon, whose int parameter would throw NullPointerException when unboxing null. For
     * example, "RETRY" gives 3 and "DECLINED" gives 1.
     */
    public static Integer getTypeBadge(String status) {
        switch (status) {
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_CREATED:
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_IN_PROGRESS:
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_RETRY: return 3;
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_DONE: return 2;
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_CANCELED:
            case NotificationCenterApiConfig.Values.NOTIFICATION_CENTER_BADGE_STATE_DECLINED: return 1;
            default: return null;
        }
    }
}
