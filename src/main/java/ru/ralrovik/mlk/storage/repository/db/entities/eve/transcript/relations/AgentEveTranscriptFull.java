/*
 * Assembles a whole transcript graph: the transcript entity, its calls each with their own
 * transcription rows, one call-type confirmation with its responses, and its list of settings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptSettingPersistenceEntity;

public class AgentEveTranscriptFull {
    public AgentEveTranscriptPersistenceEntity persistenceEntity;

    public List<AgentEveTranscriptCallFull> calls;
    public AgentEveTranscriptCallTypeConfirmationFull callTypeConfirmation;
    public List<AgentEveTranscriptSettingPersistenceEntity> settings;
}
