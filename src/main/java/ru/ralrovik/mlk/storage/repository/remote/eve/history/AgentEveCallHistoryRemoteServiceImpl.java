/*
 * Loads agent call history from the remote API through the Data gateway, using only a fixed
 * endpoint key.
 */
package ru.ralrovik.mlk.storage.repository.remote.eve.history;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistory;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class AgentEveCallHistoryRemoteServiceImpl implements AgentEveCallHistoryRemoteService {

    @Inject
    public AgentEveCallHistoryRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityAgentEveCallHistory> load(LoadDataRequest loadDataRequest) {
        // The request argument is never read, so every call asks for the same endpoint with no
        // arguments and callers need not fill any request fields.
        return Data.requestApi("agent_eve_call_history")
                .load();
    }
}
