/*
 * Loads main agent data by sending the "agent_eve_main" API request through the Data gateway with
 * no arguments and handing back the gateway's result unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.eve;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMain;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class AgentEveMainRemoteServiceImpl implements AgentEveMainRemoteService {

    /**
     * The constructor is empty and the class keeps no fields, so every injected instance behaves
     * the same way.
     */
    @Inject
    public AgentEveMainRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityAgentEveMain> load(LoadDataRequest request) {

        // Nothing from request is forwarded, so each load sends an identical request.
        return Data.requestApi("agent_eve_main")
                .load();
    }
}
