/*
 * Loads mobile package data with one call to the shared Data gateway and hands back the gateway's
 * DataResult as is.
 */
package ru.ralrovik.mlk.storage.repository.remote.mobilePackages;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackages;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class MobilePackagesRemoteServiceImpl implements MobilePackagesRemoteService {

    @Inject
    public MobilePackagesRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityMobilePackages> load(LoadDataRequest loadDataRequest) {
        // No field of the request is read, so every call asks for the "mobile_packages" endpoint
        // with no extra arguments or headers.
        return Data.requestApi("mobile_packages")
                .load();
    }
}
