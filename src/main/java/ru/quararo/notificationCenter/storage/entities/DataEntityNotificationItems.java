/*
 * Groups notifications under one name and type; this is the element type of the notifications list
 * in DataEntityNotifications. It holds a list of DataEntityNotificationItem and two strings. Its
 * has checks delegate to the inherited hasListValue and hasStringValue, so callers can test
 * presence before reading.
 */
package ru.quararo.notificationCenter.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityNotificationItems extends BaseEntity {

    /**
     * getNotificationItems returns this same reference, which stays null if neither
     * deserialization nor the setter has filled it.
     */
    private List<DataEntityNotificationItem> notificationItems;
    private String notificationName;
    /**
     * Stored independently of the notificationType of each contained item; nothing here keeps the
     * two in agreement.
     */
    private String notificationType;

    public List<DataEntityNotificationItem> getNotificationItems() {
        return notificationItems;
    }

    public String getNotificationName() {
        return notificationName;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public boolean hasNotificationItems() {
        return hasListValue(notificationItems);
    }

    public boolean hasNotificationName() {
        return hasStringValue(notificationName);
    }

    public boolean hasNotificationType() {
        return hasStringValue(notificationType);
    }

    public void setNotificationItems(List<DataEntityNotificationItem> notificationItems) {
        this.notificationItems = notificationItems;
    }

    public void setNotificationName(String notificationName) {
        this.notificationName = notificationName;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }
}
