/*
 * Loads devices info through the injected DataApi gateway by requesting the
 * MEGAFAMILY_DEVICES_INFO endpoint with no body and returning its DataResult as is.
 */
package ru.quararo.megafamily.storage.repository.remote.devicesinfo;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.devicesinfo.DataEntityMegaFamilyDevicesInfo;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyDevicesInfoRemoteServiceImpl implements MegaFamilyDevicesInfoRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyDevicesInfoRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityMegaFamilyDevicesInfo> load(LoadDataRequest loadDataRequest) {
        // loadDataRequest is never read, so every call issues the same request whatever the caller
        // passes, including null.
        return dataApi
                .requestApi(MegaFamilyDataType.MEGAFAMILY_DEVICES_INFO)
                .load();
    }
}
