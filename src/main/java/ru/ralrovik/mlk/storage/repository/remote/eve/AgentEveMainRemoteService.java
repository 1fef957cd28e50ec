/*
 * Ties the remote loading contract to main agent data, so that load takes a LoadDataRequest and
 * returns a DataResult of DataEntityAgentEveMain.
 */
package ru.ralrovik.mlk.storage.repository.remote.eve;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMain;

public interface AgentEveMainRemoteService extends IRemoteService<DataEntityAgentEveMain, LoadDataRequest> {
}
