/*
 * Builds FAQ API requests through Data.requestApi and loads them into FAQ entities. Each request
 * picks an auth or no-auth data type and sends platform=ANDROID.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaqCategories;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaqs;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataFaq extends DataAdapter {

    public static final String FILTER_MULTIACC = "mult";

    /**
     * forceUpdate is applied to the request before load(); with auth=true the type key is
     * faq_question_auth.
     */
    public static DataResult<DataEntityFaqs> faqs(boolean auth, boolean forceUpdate) {
        BaseData.DataHttpRequest req = Data.requestApi(DataFaq.faqsDataType(auth)).arg("platform", "ANDROID");
        if (forceUpdate) {
            req.forceUpdate();
        }
        return req.load();
    }

    public static DataResult<DataEntityFaqCategories> categories(boolean auth) {
        return Data.requestApi(auth ? "faq_category_auth" : "faq_category_noauth").arg("platform", "ANDROID").load();
    }

    /**
     * Returns the faq_filter keys; categories() does not call this and asks for the faq_category
     * keys directly.
     */
    public static String faqCategoryDataType(boolean auth) {
        return auth ? "faq_filter_auth" : "faq_filter_noauth";
    }

    public static String faqsDataType(boolean auth) {
        return auth ? "faq_question_auth" : "faq_question_noauth";
    }
}
