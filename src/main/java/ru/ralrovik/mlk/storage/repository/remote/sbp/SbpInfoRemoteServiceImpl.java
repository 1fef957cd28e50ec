/*
 * Loads top-up info from the "top_up_sbp_info" endpoint, telling it whether quick pay is
 * supported, and returns the gateway's result.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpInfo;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRequest;

public class SbpInfoRemoteServiceImpl implements SbpInfoRemoteService {

    @Inject
    public SbpInfoRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityTopupSbpInfo> load(SbpInfoRequest request) {
        BaseData.DataHttpRequest dataHttpRequest = Data.requestApi("top_up_sbp_info");
        // String.valueOf turns the flag into its text form before it is sent under
        // "quickPaySupported"; a boolean true, for example, is sent as "true".
        dataHttpRequest.arg("quickPaySupported", String.valueOf(request.getQuickPaySupported()));
        return dataHttpRequest.load();
    }
}
