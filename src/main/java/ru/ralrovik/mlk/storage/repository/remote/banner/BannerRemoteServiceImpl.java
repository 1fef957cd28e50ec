/*
 * Loads banners by building a "banners" API request through the Data gateway with the request's
 * screen, adding its type only when one is set, and returning the gateway's load result.
 */
package ru.ralrovik.mlk.storage.repository.remote.banner;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBanners;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;

public class BannerRemoteServiceImpl implements BannerRemoteService {

    /**
     * The constructor is empty and the class keeps no fields, so instances are interchangeable.
     */
    @Inject
    public BannerRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityBanners> load(BannerRequest gsonRequest) {

        // The request is kept in a variable so that the optional type argument can be added before
        // load is called; gsonRequest itself must be non-null.
        BaseData.DataHttpRequest request = Data.requestApi("banners")
                .arg("screen", gsonRequest.getScreen());

        // A null type leaves the argument out of the request rather than sending it, so a banner
        // request without a type carries only screen.
        if (gsonRequest.getType() != null) {
            request.arg("type", gsonRequest.getType());
        }

        return request.load();
    }
}
