/*
 * Fetches the current teleport process state from the teleport_process_state API method and
 * returns the DataResult unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportProcessState;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class TeleportProcessStateRemoteServiceImpl implements TeleportProcessStateRemoteService {

    @Inject
    public TeleportProcessStateRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityTeleportProcessState> load(LoadDataRequest param) {
        // No arguments are attached and no field of the request is read, so each call issues an
        // identical request whatever LoadDataRequest is given.
        return Data.requestApi("teleport_process_state")
                .load();
    }
}
