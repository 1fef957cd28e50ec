/*
 * Read-only contract for a stored pack record: name, folder, priority and last usage time.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.odr;

public interface IOdrPersistenceEntity {

    String getPackName();

    String getPackFolder();

    String getPriority();

    long getLastUsageDate();
}
