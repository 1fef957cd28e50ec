/*
 * Reports an action on a promo banner: it calls the promo_banner_action API method with the banner
 * id and the action type, then returns the API response in a DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.promobanners.post;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.promobanners.post.PromoBannerActionRequest;

public class PromoBannerActionRemoteServiceImpl implements PromoBannerActionRemoteService {

    /**
     * The service needs no dependencies, so the injectable constructor is empty.
     */
    @Inject
    public PromoBannerActionRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityApiResponse> load(
            PromoBannerActionRequest arg
    ) {
        // bannerId and actionType are both added on every call, with no null check on either
        // value.
        return Data.requestApi("promo_banner_action")
                .arg("bannerId", arg.getBannerId())
                .arg("actionType", arg.getAction())
                .load();
    }
}
