/*
 * Fetches FAQ questions through the DataApi gateway; it works like the category service but uses
 * the question data types.
 */
package ru.quararo.faq.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.faq.storage.data.config.FaqDataType;
import ru.quararo.faq.storage.entities.DataEntityFaqs;
import ru.quararo.faq.storage.repository.FaqRequest;
import ru.zenbeno.data.core.DataResult;

public class FaqRemoteServiceImpl implements FaqsRemoteService {

    private final DataApi dataApi;

    @Inject
    public FaqRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * Selects FAQ_QUESTION_AUTH when the request is authorised and FAQ_QUESTION_NOAUTH otherwise,
     * and both add the platform argument ANDROID. A null request throws NullPointerException
     * before any request is built.
     */
    @Override
    public DataResult<DataEntityFaqs> load(FaqRequest modelRequest) {
        return dataApi.requestApi(modelRequest.isAuth() ?
                        FaqDataType.FAQ_QUESTION_AUTH
                        :
                        FaqDataType.FAQ_QUESTION_NOAUTH)
                .arg("platform", "ANDROID")
                .load();
    }
}
