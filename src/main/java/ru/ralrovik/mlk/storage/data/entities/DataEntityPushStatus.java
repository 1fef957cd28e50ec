/*
 * Tracking record for one push notification: notification id, tracking signature and tracking
 * event. It does not extend the shared entity base, so it has none of the has-helpers.
 */
package ru.ralrovik.mlk.storage.data.entities;

public class DataEntityPushStatus {

    private String notificationId;
    private String trackSignature;
    private String trackingEvent;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance is built
     * with all three values. The setters can still change them later.
     */
    public DataEntityPushStatus (String notificationId, String trackSignature, String trackingEvent) {
        this.notificationId = notificationId;
        this.trackSignature = trackSignature;
        this.trackingEvent = trackingEvent;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getTrackSignature() {
        return trackSignature;
    }

    public String getTrackingEvent() {
        return trackingEvent;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setTrackSignature(String trackSignature) {
        this.trackSignature = trackSignature;
    }

    public void setTrackingEvent(String trackingEvent) {
        this.trackingEvent = trackingEvent;
    }
}
