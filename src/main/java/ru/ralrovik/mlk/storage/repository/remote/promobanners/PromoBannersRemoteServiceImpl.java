/*
 * Loads promo banners from the promo_banners API method and tells the server whether the request
 * reports an available app update.
 */
package ru.ralrovik.mlk.storage.repository.remote.promobanners;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRequest;

public class PromoBannersRemoteServiceImpl implements PromoBannersRemoteService {

    /**
     * The service needs no dependencies, so the injectable constructor is empty.
     */
    @Inject
    public PromoBannersRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityPromoBanners> load(PromoBannersRequest request) {
        // String.valueOf turns the update flag into text, such as true or false, before it is sent
        // as isUpdateAvailable.
        return Data.requestApi("promo_banners")
                .arg("isUpdateAvailable", String.valueOf(request.hasAppUpdate()))
                .load();
    }
}
