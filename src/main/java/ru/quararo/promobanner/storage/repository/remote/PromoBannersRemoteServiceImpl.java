/*
 * Fetches promo banners through DataApi, passing whether an app update is available as a request
 * argument.
 */
package ru.quararo.promobanner.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.promobanner.storage.data.config.PromoBannerDataType;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRequest;
import ru.zenbeno.data.core.DataResult;

public class PromoBannersRemoteServiceImpl implements PromoBannersRemoteService {

    private final DataApi dataApi;

    @Inject
    public PromoBannersRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityPromoBanners> load(PromoBannersRequest request) {
        // The flag travels as the text "true" or "false" from String.valueOf, and the DataResult
        // from load() is returned unchecked. A null request throws NullPointerException.
        return dataApi.requestApi(PromoBannerDataType.PROMO_BANNERS)
                .arg("isUpdateAvailable", String.valueOf(request.hasAppUpdate()))
                .load();
    }
}
