/*
 * Registers the notification center's two API entries with the data layer: the list request, whose
 * response is read as DataEntityNotifications, and the deferred-task interrupt, sent as POST. Each
 * entry ties a NotificationCenterDataType key to a path from NotificationCenterApiConfig, and
 * getItems exposes both entries as one static array.
 */
package ru.quararo.notificationCenter.storage.data;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.notificationCenter.storage.entities.DataEntityNotifications;
import ru.zenbeno.data.config.DataConfigItem;

public class NotificationCenterDataConfig {

    private final static DataConfigItem[] items = new DataConfigItem[]{
            new DataConfigApi().setDataType(NotificationCenterDataType.NOTIFY_CENTER_LIST)
                    .setPath(NotificationCenterApiConfig.Paths.NOTIFY_CENTER_LIST)
                    .setValueType(DataEntityNotifications.class),
            new DataConfigApi().setDataType(NotificationCenterDataType.NOTIFY_CENTER_DEFERRED_TASKS)
                    .setPath(NotificationCenterApiConfig.Paths.NOTIFY_CENTER_DEFERRED_TASKS)
                    .setMethod("POST"),
    };

    /**
     * Returns the same static array on every call rather than a copy, so an element assigned into
     * it is seen by all later callers.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
