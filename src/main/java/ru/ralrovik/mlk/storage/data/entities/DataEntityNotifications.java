/*
 * Wraps an API response with two lists, notification groups and deferred tasks, each with a
 * getter, a setter and a has-method backed by the inherited hasListValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.notificationCenter.storage.entities.DataEntityDeferredTasks;
import ru.quararo.notificationCenter.storage.entities.DataEntityNotificationItems;

public class DataEntityNotifications extends DataEntityApiResponse {

    private List<DataEntityNotificationItems> notifications;
    private List<DataEntityDeferredTasks> deferredTasks;

    public List<DataEntityNotificationItems> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<DataEntityNotificationItems> notifications) {
        this.notifications = notifications;
    }

    public boolean hasNotifications() {
        return hasListValue(notifications);
    }

    public List<DataEntityDeferredTasks> getDeferredTasks() {
        return deferredTasks;
    }

    public void setDeferredTasks(List<DataEntityDeferredTasks> deferredTasks) {
        this.deferredTasks = deferredTasks;
    }

    public boolean hasDeferredTasks() {
        return hasListValue(deferredTasks);
    }
}
