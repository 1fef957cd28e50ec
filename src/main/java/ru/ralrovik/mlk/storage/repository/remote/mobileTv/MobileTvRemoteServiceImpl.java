/*
 * Loads mobile TV data from the remote API, adding the request's staging value as an argument only
 * when it is set.
 */
package ru.ralrovik.mlk.storage.repository.remote.mobileTv;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileTv;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;

public class MobileTvRemoteServiceImpl implements MobileTvRemoteService {

    @Inject
    public MobileTvRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityMobileTv> load(MobileTvRequest request) {
        // Builds a request for the mobile_tv method; any arguments must be added before load()
        // runs it.
        BaseData.DataHttpRequest httpRequest = Data.requestApi("mobile_tv");
        String staging = request.getStaging();
        // TextUtils.isEmpty treats null and an empty string alike, so neither adds a staging
        // argument.
        if (!TextUtils.isEmpty(staging)) {
            httpRequest.arg("staging", staging);
        }
        return httpRequest.load();
    }
}
