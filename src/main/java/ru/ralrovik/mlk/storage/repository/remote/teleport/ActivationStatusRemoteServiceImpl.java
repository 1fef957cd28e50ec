/*
 * Fetches the teleport activation status by calling the teleport_activation_status API method with
 * the request's msisdn data, returning the resulting DataResult unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportActivationStatus;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.teleport.ActivationStatusRequest;

public class ActivationStatusRemoteServiceImpl implements ActivationStatusRemoteService {

    @Inject
    public ActivationStatusRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityTeleportActivationStatus> load(ActivationStatusRequest param) {
        // The msisdn argument is attached on every call, taking whatever getMsisdnData returns.
        return Data.requestApi("teleport_activation_status")
                .arg("msisdn", param.getMsisdnData())
                .load();
    }
}
