/*
 * Read view of a push notification's status: its notification id, track signature and tracking
 * event.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.pushBatch;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPushStatusPersistenceEntity extends IPersistenceEntity {

    String getNotificationId();

    String getTrackSignature();

    String getTrackingEvent();
}
