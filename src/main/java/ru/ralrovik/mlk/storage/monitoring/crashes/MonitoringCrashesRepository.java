/*
 * A temporary store for crash events. Throwables go in through the save method, are read back as
 * event entities, and are cleared once handled.
 */
package ru.ralrovik.mlk.storage.monitoring.crashes;

import java.util.List;

import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;

public interface MonitoringCrashesRepository {

    void saveToTemporaryStorage(Throwable tr);

    List<IEventPersistenceEntity> loadFromTemporaryStorage();

    /**
     * Removes every stored crash event. Calling it before loading discards them.
     */
    void clearTemporaryStorage();
}
