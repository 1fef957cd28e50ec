/*
 * Declares the remote loading contract for agent call history: each load takes a plain
 * LoadDataRequest and yields one DataEntityAgentEveCallHistory.
 */
package ru.ralrovik.mlk.storage.repository.remote.eve.history;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistory;

public interface AgentEveCallHistoryRemoteService extends IRemoteService<DataEntityAgentEveCallHistory, LoadDataRequest> {

}
