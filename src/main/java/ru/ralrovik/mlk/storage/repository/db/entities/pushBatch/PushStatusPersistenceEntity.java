/*
 * Holds three strings describing the status of a push notification. The class implements the
 * interface directly rather than extending BaseDbEntity, so it has no inherited cache fields.
 * equals, hashCode and toString all cover exactly these three values. Each of them accepts null in
 * any field.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.pushBatch;

public class PushStatusPersistenceEntity implements IPushStatusPersistenceEntity {

    public String notificationId;
    public String trackSignature;
    public String trackingEvent;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PushStatusPersistenceEntity that = (PushStatusPersistenceEntity) o;

        // Each check is null-safe. A null field matches only a null field on the other side, and a
        // non-null one is compared with String.equals.
        if (notificationId != null ? !notificationId.equals(that.notificationId) : that.notificationId != null)
            return false;
        if (trackSignature != null ? !trackSignature.equals(that.trackSignature) : that.trackSignature != null)
            return false;
        return trackingEvent != null ? trackingEvent.equals(that.trackingEvent) : that.trackingEvent == null;

    }

    @Override
    public String getNotificationId() {
        return notificationId;
    }

    @Override
    public String getTrackSignature() {
        return trackSignature;
    }

    @Override
    public String getTrackingEvent() {
        return trackingEvent;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain with null counted as 0. For example, with only
        // notificationId set to hash h, the result is 31 * (31 * h + 0) + 0 = 961 * h. With all
        // three fields null, the result is 0.
        int result = notificationId != null ? notificationId.hashCode() : 0;
        result = 31 * result + (trackSignature != null ? trackSignature.hashCode() : 0);
        result = 31 * result + (trackingEvent != null ? trackingEvent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PushBatchPersistenceEntity{" +
                ", notificationId='" + notificationId + '\'' +
                ", trackSignature='" + trackSignature + '\'' +
                ", trackingEvent='" + trackingEvent + '\'' +
                '}';
    }
}
