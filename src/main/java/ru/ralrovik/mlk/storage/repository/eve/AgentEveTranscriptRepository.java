/*
 * Declares the transcript load contract, keyed by AgentEveTranscriptRequest, which carries a
 * callerMsisdn string alongside the base request fields.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptPersistenceEntity;

public interface AgentEveTranscriptRepository {
    Observable<Resource<IAgentEveTranscriptPersistenceEntity>> loadAgentEveTranscript(AgentEveTranscriptRequest request);
}
