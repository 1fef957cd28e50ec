/*
 * Android implementation of FAQ data access. Each method chooses between an auth and a noauth data
 * type name from the authorized flag and sends platform ANDROID. categories and faqs load
 * synchronously, while faqCategoryDataType and faqsDataType only return names for loaders such as
 * LoaderMnpFilter to request.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.faq.api.storage.data.adapters.DataFaq;
import ru.quararo.faq.api.storage.entities.DataEntityFaqCategories;
import ru.quararo.faq.api.storage.entities.DataEntityFaqs;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataFaqImpl extends DataAdapter implements DataFaq {

    @Override
    public DataResult<DataEntityFaqCategories> categories(boolean authorized) {
        return Data.requestApi(authorized ? "faq_category_auth" : "faq_category_noauth").arg("platform", "ANDROID").load();
    }

    @Override
    public String faqCategoryDataType(boolean authorized) {
        // The names returned here are the faq_filter types, not the faq_category types that
        // categories requests.
        return authorized ? "faq_filter_auth" : "faq_filter_noauth";
    }

    @Override
    public DataResult<DataEntityFaqs> faqs(boolean authorized, boolean forceUpdate) {
        BaseData.DataHttpRequest request = Data.requestApi(faqsDataType(authorized)).arg("platform", "ANDROID");
        // forceUpdate is applied only when asked for; otherwise the request loads with its default
        // behaviour.
        if (forceUpdate) request.forceUpdate();

        return request.load();
    }

    @Override
    public String faqsDataType(boolean authorized) {
        return authorized ? "faq_question_auth" : "faq_question_noauth";
    }
}
