/*
 * Loads the forced web mode setting from the "forced_web_mode" endpoint of the Data API gateway
 * and returns its DataResult unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.web_mode;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityForcedWebMode;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRequest;

public class ForcedWebModeRemoteServiceImpl implements ForcedWebModeRemoteService {

    @Inject
    public ForcedWebModeRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityForcedWebMode> load(ForcedWebModeRequest request) {
        // The request is loaded with no arguments attached, in a single chained call.
        return Data.requestApi("forced_web_mode").load();
    }
}
