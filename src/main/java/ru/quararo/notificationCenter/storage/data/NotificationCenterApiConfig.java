/*
 * Holds the string constants of the notification center API: relative request paths, the
 * placeholder argument name, and the badge status values sent by the server.
 * NotificationCenterDataConfig pairs the paths with data types, DataNotificationCenter uses the
 * argument name, and SelectorNotificationCenter uses the status values as switch cases.
 */
package ru.quararo.notificationCenter.storage.data;

public class NotificationCenterApiConfig {

    public static class Paths {

        public final static String NOTIFY_CENTER_LIST = "api/notifyCenter/list";
        public final static String NOTIFY_CENTER_DEFERRED_TASKS = "api/deferred-task/interrupt/{id}";
    }

    public static class Args {

        /**
         * Equal to the {id} segment of NOTIFY_CENTER_DEFERRED_TASKS, so the two should change
         * together.
         */
        public final static String DEFERRED_TASK_ID = "{id}";
    }

    public static class Values {

        /**
         * These values are case-sensitive switch labels in SelectorNotificationCenter, and a
         * status that differs in any character falls to the default branch there.
         */
        public final static String NOTIFICATION_CENTER_BADGE_STATE_CREATED = "CREATED";
        public final static String NOTIFICATION_CENTER_BADGE_STATE_IN_PROGRESS = "IN_PROGRESS";
        public final static String NOTIFICATION_CENTER_BADGE_STATE_RETRY = "RETRY";
        public final static String NOTIFICATION_CENTER_BADGE_STATE_DONE = "DONE";
        public final static String NOTIFICATION_CENTER_BADGE_STATE_CANCELED = "CANCELED";
        public final static String NOTIFICATION_CENTER_BADGE_STATE_DECLINED = "DECLINED";
    }
}
