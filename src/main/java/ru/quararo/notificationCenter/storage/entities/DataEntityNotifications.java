/*
 * Response body of the notification center list request, as registered in
 * NotificationCenterDataConfig. It extends DataEntityApiResponse and carries two lists: deferred
 * tasks and notification groups of type DataEntityNotificationItems. hasDeferredTasks and
 * hasNotifications delegate to the inherited hasListValue, so callers can test each list before
 * iterating over it.
 */
package ru.quararo.notificationCenter.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityNotifications extends DataEntityApiResponse {

    /**
     * Nothing initializes either list, so each stays null unless deserialization or its setter
     * fills it.
     */
    private List<DataEntityDeferredTasks> deferredTasks;
    private List<DataEntityNotificationItems> notifications;

    public List<DataEntityDeferredTasks> getDeferredTasks() {
        return deferredTasks;
    }

    public List<DataEntityNotificationItems> getNotifications() {
        return notifications;
    }

    public boolean hasDeferredTasks() {
        return hasListValue(deferredTasks);
    }

    public boolean hasNotifications() {
        return hasListValue(notifications);
    }

    public void setDeferredTasks(List<DataEntityDeferredTasks> deferredTasks) {
        this.deferredTasks = deferredTasks;
    }

    public void setNotifications(List<DataEntityNotificationItems> notifications) {
        this.notifications = notifications;
    }
}
