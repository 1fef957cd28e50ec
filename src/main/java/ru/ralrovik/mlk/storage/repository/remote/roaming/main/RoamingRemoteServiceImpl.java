/*
 * Loads the main roaming data from the remote API and returns its DataResult unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.roaming.main;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoaming;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.zenbeno.data.core.DataResult;

public class RoamingRemoteServiceImpl implements RoamingRemoteService {

    @Inject
    public RoamingRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityRoaming> load(LoadDataRequest request) {
        // No arguments are added and the request is not read, so only the data type decides what
        // is fetched.
        return Data.requestApi(RoamingDataType.ROAMING)
                .load();
    }
}
