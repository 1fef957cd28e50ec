/*
 * Sends a tariff widget badge request through BaseLoaderDataApiSingle. On a successful response it
 * drops the cached LoaderMenuBadges results and yields true. setData must be called before loading
 * to give the request its body.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffWidgetBadgeRequest;

public class LoaderTariffWidgetBadgeRequest extends BaseLoaderDataApiSingle<DataEntityApiResponse, Boolean> {

    @Inject
    public LoaderTariffWidgetBadgeRequest(FeatureProfileDataApi profileApi, DataApi dataApi) {
        super(profileApi, dataApi);
    }

    @Override
    protected String dataType() {
        return "menu_badges_post";
    }

    @Override
    protected boolean isResultValid(DataResult<DataEntityApiResponse> result) {
        // Validity depends only on the response's success flag; the body is not inspected.
        return result.isSuccess();
    }

    @Override
    protected Boolean prepare(DataEntityApiResponse entity) {
        // Clears LoadersCache entries held for LoaderMenuBadges. The response entity itself is not
        // read.
        LoadersCache.clear(LoaderMenuBadges.class);
        return true;
    }

    public LoaderTariffWidgetBadgeRequest setData() {
        // The body is always built with false.
        setBody(new DataEntityTariffWidgetBadgeRequest(false));
        return this;
    }
}
