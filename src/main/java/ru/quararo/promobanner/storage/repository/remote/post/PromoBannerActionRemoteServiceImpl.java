/*
 * Sends one banner action to the remote API. load builds a PROMO_BANNER_ACTION request on the
 * injected DataApi, attaches the banner id and action type as named arguments, and returns the
 * DataResult directly.
 */
package ru.quararo.promobanner.storage.repository.remote.post;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.promobanner.storage.data.config.PromoBannerDataType;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRequest;
import ru.zenbeno.data.core.DataResult;

public class PromoBannerActionRemoteServiceImpl implements PromoBannerActionRemoteService {

    private final DataApi dataApi;

    @Inject
    public PromoBannerActionRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @NonNull
    @Override
    public DataResult<DataEntityApiResponse> load(@NonNull PromoBannerActionRequest request) {
        // The string keys go to arg exactly as written. The values come straight from the request
        // without checks, so an unset bannerId or action is handed to arg as null.
        return dataApi
                .requestApi(PromoBannerDataType.PROMO_BANNER_ACTION)
                .arg("bannerId", request.getBannerId())
                .arg("actionType", request.getAction())
                .load();
    }
}
