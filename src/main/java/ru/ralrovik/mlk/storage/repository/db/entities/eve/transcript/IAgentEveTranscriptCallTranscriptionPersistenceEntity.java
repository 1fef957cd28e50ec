/*
 * Read-only view of one transcript line, giving its message text and party.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveTranscriptCallTranscriptionPersistenceEntity extends IPersistenceEntity {
    String getMessage();

    String getParty();
}
