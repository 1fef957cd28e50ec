/*
 * Pairs one transcript call entity with the list of transcription entities that belong to it. It
 * is a plain holder with public fields and no behavior.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTranscriptionPersistenceEntity;

public class AgentEveTranscriptCallFull {
    public AgentEveTranscriptCallPersistenceEntity persistenceEntity;
    public List<AgentEveTranscriptCallTranscriptionPersistenceEntity> callTranscript;
}
