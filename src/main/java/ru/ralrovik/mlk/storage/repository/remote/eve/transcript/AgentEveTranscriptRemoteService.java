/*
 * Declares the remote loading contract for agent transcripts, mapping an AgentEveTranscriptRequest
 * to one DataEntityAgentEveTranscript per load.
 */
package ru.ralrovik.mlk.storage.repository.remote.eve.transcript;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscript;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRequest;

public interface AgentEveTranscriptRemoteService extends IRemoteService<DataEntityAgentEveTranscript, AgentEveTranscriptRequest> {

}
