package ru.ralrovik.mlk.storage.data.gateways;

import javax.inject.Inject;

import ru.quararo.components.api.storage.data.gateways.DataApi;
import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.BaseData;
import ru.ralrovik.mlk.storage.data.adapters.DataApp;

/**
 * Injectable adapter from the feature DataApi onto the static Data facade and DataApp. It holds no
 * state, so instances are interchangeable. It is the components' api DataApi, which extends the
 * storage one, so every feature's loader takes it.
 */
public class DataApiImpl implements DataApi {

    @Inject
    public DataApiImpl() {
    }

    @Override
    public boolean isApiAvailable() {
        return DataApp.apiAvailable();
    }

    @Override
    public BaseData.DataHttpRequest requestApi(String type) {
        return Data.requestApi(type);
    }

    @Override
    public DataConfigItem getDataConfig(String type) {
        return Data.getDataConfig(type);
    }
}
