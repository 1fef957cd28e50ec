/*
 * Fetches FAQ categories through the DataApi gateway, choosing the authorised or the anonymous
 * category request from the request's auth flag.
 */
package ru.quararo.faq.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.faq.storage.data.config.FaqDataType;
import ru.quararo.faq.storage.entities.DataEntityFaqCategories;
import ru.quararo.faq.storage.repository.FaqRequest;
import ru.zenbeno.data.core.DataResult;

public class FaqCategoryRemoteServiceImpl implements FaqCategoryRemoteService {

    private final DataApi dataApi;

    @Inject
    public FaqCategoryRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * The request must not be null, since isAuth is read first. Either branch sends the platform
     * argument ANDROID and returns the DataResult from load without inspecting it.
     */
    @Override
    public DataResult<DataEntityFaqCategories> load(FaqRequest modelRequest) {
        return dataApi.requestApi(modelRequest.isAuth() ?
                        FaqDataType.FAQ_CATEGORY_AUTH
                        :
                        FaqDataType.FAQ_CATEGORY_NOAUTH)
                .arg("platform", "ANDROID")
                .load();
    }
}
