/*
 * Wraps the API response holding the list of personal-data notifications.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPersonalDataNotifications extends DataEntityApiResponse {

    private List<DataEntityPersonalDataNotification> notifications;

    public List<DataEntityPersonalDataNotification> getNotifications() {
        return notifications;
    }

    /**
     * Delegates to the inherited hasListValue, so a null list is reported as absent, with any
     * further emptiness rule coming from that helper.
     */
    public boolean hasNotifications() {
        return hasListValue(notifications);
    }

    public void setNotifications(List<DataEntityPersonalDataNotification> notifications) {
        this.notifications = notifications;
    }
}
