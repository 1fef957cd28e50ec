/*
 * Declares how monitoring events are stored and flushed: one event or a list as a Completable, one
 * event with no result returned, and a flush of what is stored.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;

public interface MonitoringRepository {
    Completable event(@NonNull IEventPersistenceEntity event);

    void eventAsync(@NonNull IEventPersistenceEntity event);
    Completable events(@NonNull List<IEventPersistenceEntity> events);
    Completable flush();
}
