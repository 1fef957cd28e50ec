/*
 * Loads app guide data by sending the "app_guide" API request through the Data gateway with no
 * arguments and passing back the gateway's result unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.app_guide;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppGuide;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class AppGuideRemoteServiceImpl implements AppGuideRemoteService {

    /**
     * The constructor is empty and the class keeps no fields, so any injected instance is
     * interchangeable with another.
     */
    @Inject
    public AppGuideRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityAppGuide> load(LoadDataRequest request) {

        // Nothing from request is added to the call, so every load sends the same request.
        return Data.requestApi("app_guide")
                .load();
    }
}
