/*
 * Loads an agent transcript from the remote API, passing the caller MSISDN taken from the request
 * into the endpoint call.
 */
package ru.ralrovik.mlk.storage.repository.remote.eve.transcript;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscript;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRequest;

public class AgentEveTranscriptRemoteServiceImpl implements AgentEveTranscriptRemoteService {

    @Inject
    public AgentEveTranscriptRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityAgentEveTranscript> load(AgentEveTranscriptRequest loadDataRequest) {
        // The request's caller MSISDN is bound to the {callerMsisdn} argument before loading; a
        // null request fails here with NullPointerException before load runs.
        return Data.requestApi("agent_eve_transcript")
                .arg("{callerMsisdn}", loadDataRequest.getCallerMsisdn())
                .load();
    }
}
