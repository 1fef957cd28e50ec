/*
 * Groups notifications of one type under a name, holding the type and name strings and a list of
 * items, each with a getter, a setter and a has-method.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.notificationCenter.storage.entities.DataEntityNotificationItem;

public class DataEntityNotificationItems extends BaseEntity {

    private String notificationType;
    private String notificationName;
    private List<DataEntityNotificationItem> notificationItems;

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public boolean hasNotificationType() {
        return hasStringValue(notificationType);
    }

    public String getNotificationName() {
        return notificationName;
    }

    public void setNotificationName(String notificationName) {
        this.notificationName = notificationName;
    }

    public boolean hasNotificationName() {
        return hasStringValue(notificationName);
    }

    public List<DataEntityNotificationItem> getNotificationItems() {
        return notificationItems;
    }

    /**
     * Stores the list reference as given.
     */
    public void setNotificationItems(List<DataEntityNotificationItem> notificationItems) {
        this.notificationItems = notificationItems;
    }

    public boolean hasNotificationItems() {
        return hasListValue(notificationItems);
    }

}
