/*
 * Read-only view of one survey response, giving its title and response type string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity extends IPersistenceEntity {
    String getTitle();

    String getResponseType();
}
