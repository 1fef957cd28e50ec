/*
 * Loads mobile TV widget shelf data from the "mobile_tv" endpoint and returns the gateway's result
 * unchanged. A staging argument is added only when the request carries one.
 */
package ru.ralrovik.mlk.storage.repository.remote.mobileTv;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;

public class WidgetShelfAppMobileTvRemoteServiceImpl implements WidgetShelfAppMobileTvRemoteService {

    @Inject
    public WidgetShelfAppMobileTvRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityWidgetShelfAppMobileTv> load(MobileTvRequest request) {
        // The request builder is kept in a local variable so the optional argument can be attached
        // before load runs.
        BaseData.DataHttpRequest requestApi = Data.requestApi("mobile_tv");

        String staging = request.getStaging();
        // TextUtils.isEmpty is true for both null and a zero-length string, so neither case adds
        // the argument; any other value is passed under the key "staging" exactly as given.
        if (!TextUtils.isEmpty(staging)) {
            requestApi.arg("staging", staging);
        }
        return requestApi.load();
    }
}
