/*
 * Synchronous contract for storing, reading and deleting push status records, each operation
 * taking its own request type and returning results directly rather than as a stream.
 */
package ru.ralrovik.mlk.storage.repository.pushBatch;

import java.util.List;

import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.IPushStatusPersistenceEntity;

public interface PushStatusRepository {
    void savePushList(PushStatusSaveRequest request);

    List<IPushStatusPersistenceEntity> fetchPushList(LocalFetchRequest request);

    void deletePushList(PushStatusDeleteRequest request);
}
