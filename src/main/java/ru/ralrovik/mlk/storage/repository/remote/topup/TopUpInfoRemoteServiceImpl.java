/*
 * Loads top-up info over the Data API gateway. load names the "top_up_info" endpoint, attaches one
 * argument from the request, and hands back the gateway's DataResult without changes.
 */
package ru.ralrovik.mlk.storage.repository.remote.topup;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.topupinfo.DataEntityTopUpInfo;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRequest;

public class TopUpInfoRemoteServiceImpl implements TopUpInfoRemoteService {

    @Inject
    public TopUpInfoRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityTopUpInfo> load(TopUpInfoRequest request) {
        BaseData.DataHttpRequest httpRequest = Data.requestApi("top_up_info");
        // String.valueOf renders the boolean as "true" or "false", which is the value sent under
        // newTypesSupported.
        httpRequest.arg("newTypesSupported", String.valueOf(request.isNewTypesSupported()));

        return httpRequest.load();
    }
}
