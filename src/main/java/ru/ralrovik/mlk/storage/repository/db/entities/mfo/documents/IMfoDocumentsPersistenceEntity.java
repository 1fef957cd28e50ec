/*
 * Read-only view of a stored list of document links; the list holds the concrete entity type
 * rather than its interface, and is marked @NonNull.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents;

import androidx.annotation.NonNull;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMfoDocumentsPersistenceEntity extends IPersistenceEntity {

    @NonNull
    List<MfoDocumentPersistenceEntity> documents();
}
