/*
 * Fetches reprice details from the shared data gateway. It asks DataApi for the REPRICE_DETAILS
 * data type and returns that load result unchanged.
 */
package ru.quararo.reprice.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.reprice.storage.data.config.RepriceDataType;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;
import ru.zenbeno.data.core.DataResult;

public class RepriceDetailsRemoteServiceImpl implements RepriceDetailsRemoteService {

    private final DataApi dataApi;

    @Inject
    public RepriceDetailsRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityRepriceDetails> load(LoadDataRequest input) {
        // The request is not passed on: the call depends only on the REPRICE_DETAILS type, and the
        // explicit type argument fixes the result type.
        return dataApi.<DataEntityRepriceDetails>requestApi(RepriceDataType.REPRICE_DETAILS).load();
    }
}
