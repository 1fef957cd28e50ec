/*
 * Fetches the general data through the injected DataApi gateway by requesting the
 * MEGAFAMILY_GENERAL endpoint, with no body, and returns its DataResult directly.
 */
package ru.quararo.megafamily.storage.repository.remote.general;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneral;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyGeneralRemoteServiceImpl implements MegaFamilyGeneralRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyGeneralRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityMegaFamilyGeneral> load(LoadDataRequest loadDataRequest) {
        // The loadDataRequest argument is ignored, so each call sends an identical request.
        return dataApi
                .requestApi(MegaFamilyDataType.MEGAFAMILY_GENERAL)
                .load();
    }
}
