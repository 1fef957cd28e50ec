/*
 * Loads the reprice details from the remote API and returns the API's DataResult as is.
 */
package ru.ralrovik.mlk.storage.repository.remote.reprice;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.reprice.storage.data.config.RepriceDataType;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.zenbeno.data.core.DataResult;

public class RepriceDetailsRemoteServiceImpl implements RepriceDetailsRemoteService {

    @Inject
    public RepriceDetailsRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityRepriceDetails> load(LoadDataRequest request) {
        // The call takes no arguments, so the request's contents do not affect what is fetched.
        return Data.requestApi(RepriceDataType.REPRICE_DETAILS)
                .load();
    }
}
