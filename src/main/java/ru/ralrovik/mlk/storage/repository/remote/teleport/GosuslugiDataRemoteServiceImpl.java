/*
 * Exchanges the code and state carried by a GosuslugiDataRequest for teleport Gosuslugi data by
 * calling the teleport_gosuslugi_data API method.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportGosuslugiData;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.teleport.GosuslugiDataRequest;

public class GosuslugiDataRemoteServiceImpl implements GosuslugiDataRemoteService {

    @Inject
    public GosuslugiDataRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityTeleportGosuslugiData> load(GosuslugiDataRequest param) {
        // All three arguments are chained on one request builder before load; mode is always UNEP,
        // while code and state come from the caller's request.
        return Data.requestApi("teleport_gosuslugi_data")
                .arg("mode", "UNEP")
                .arg("code", param.getCode())
                .arg("state", param.getState())
                .load();
    }
}
