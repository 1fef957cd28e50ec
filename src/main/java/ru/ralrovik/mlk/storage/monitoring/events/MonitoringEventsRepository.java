/*
 * Contract for storing monitoring events one at a time or as a batch, flushing a bounded portion,
 * checking whether events are stored and exposing the default event context.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;

public interface MonitoringEventsRepository {

    void event(IEventPersistenceEntity event);

    Completable events(List<IEventPersistenceEntity> events);

    Completable flush(int numberOfEvents, Long limitTime, boolean sendAll);

    boolean hasEvents();

    MonitoringEventDefaultArgs getDefaultEventArgs();

}
