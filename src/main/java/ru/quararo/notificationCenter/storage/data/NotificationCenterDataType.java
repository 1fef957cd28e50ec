/*
 * Defines the string keys that name the notification center's two data requests, each built by
 * DataTypeBase.create from a shared prefix and its own suffix. NotificationCenterDataConfig and
 * DataNotificationCenter refer to requests by these keys.
 */
package ru.quararo.notificationCenter.storage.data;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class NotificationCenterDataType extends DataTypeBase {

    private final static String PREFIX = "NotificationCenterDataType";

    public static String NOTIFY_CENTER_LIST = create(PREFIX, "notify_center_list");
    public static String NOTIFY_CENTER_DEFERRED_TASKS = create(PREFIX, "notify_center_deferred_tasks");
}
