/*
 * Read-only view of one stored document link: a URL and the label of the button that opens it,
 * both marked @NonNull for callers.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents;

import androidx.annotation.NonNull;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMfoDocumentPersistenceEntity extends IPersistenceEntity {

    @NonNull
    String url();

    @NonNull
    String buttonText();
}
