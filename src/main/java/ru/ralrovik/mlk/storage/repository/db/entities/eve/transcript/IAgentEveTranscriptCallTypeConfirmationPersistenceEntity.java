/*
 * Read-only view of the call-type survey, giving its survey text and its responses as interface
 * types.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveTranscriptCallTypeConfirmationPersistenceEntity extends IPersistenceEntity {
    String getSurvey();

    List<IAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> getResponses();
}
