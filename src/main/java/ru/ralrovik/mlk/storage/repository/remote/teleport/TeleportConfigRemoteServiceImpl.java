/*
 * Fetches the teleport configuration through the data gateway's teleport_config API request.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportConfig;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class TeleportConfigRemoteServiceImpl implements TeleportConfigRemoteService {

    @Inject
    public TeleportConfigRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityTeleportConfig> load(LoadDataRequest request) {
        // Each call builds a new gateway request and returns its load() result directly to the
        // caller.
        return Data.requestApi("teleport_config")
                .load();
    }
}
