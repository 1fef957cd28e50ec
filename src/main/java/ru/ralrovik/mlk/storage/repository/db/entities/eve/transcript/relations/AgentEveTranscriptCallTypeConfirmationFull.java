/*
 * Groups a call-type confirmation entity with its list of response entities. The class only
 * carries data, so callers fill and read both public fields directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity;

public class AgentEveTranscriptCallTypeConfirmationFull {
    public AgentEveTranscriptCallTypeConfirmationPersistenceEntity persistenceEntity;
    public List<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> responses;
}
