/*
 * Loads the FAQ entries for the "mnp" id through a single API request and turns each received
 * record into an EntityFaq with an HTML-formatted answer. The constructor fixes the request
 * arguments. dataType chooses the authorized or unauthorized request from whether a profile
 * exists, and prepare converts the DataEntityFaqs response into the list the loader delivers.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterHtml;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.api.storage.data.adapters.DataFaq;
import ru.quararo.faq.api.storage.entities.DataEntityFaq;
import ru.quararo.faq.api.storage.entities.DataEntityFaqs;
import ru.quararo.faq.logic.entities.EntityFaq;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataFaqImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderMnpFilter extends BaseLoaderDataApiSingle<DataEntityFaqs, List<EntityFaqApi>> {

    private DataFaq dataFaq;

    public LoaderMnpFilter() {
        super(new ControllerProfileApiImpl(), new DataApiImpl());
        dataFaq = new DataFaqImpl();

        // These arguments are set once at construction, so every request from this loader asks for
        // the same ids and platform.
        setArg("ids", "mnp");
        setArg("platform", "ANDROID");
    }

    @Override
    protected String cacheIndex() {
        // The key is constant: it stays "mnp" whichever data type dataType chooses.
        return "mnp";
    }

    @Override
    protected String dataType() {
        // This is evaluated on each call, so the request follows the current profile state:
        // faq_filter_auth when a profile exists, otherwise faq_filter_noauth.
        return dataFaq.faqCategoryDataType(ControllerProfile.hasProfile());
    }

    @Override
    protected List<EntityFaqApi> prepare(DataEntityFaqs data) {
        if (data.hasFaqs()) {
            List<EntityFaqApi> faqs = new ArrayList<>();
            FormatterHtml formatter = new FormatterHtml();

            // The loop variable shadows the dataFaq field, so inside the loop dataFaq is the
            // record, not the adapter.
            for (DataEntityFaq dataFaq : data.getFaqs()) {
                EntityFaq faq = new EntityFaq();
                faq.setCategory(dataFaq.getCategory());
                faq.setNumber(dataFaq.getNumber());
                faq.setOperKey(dataFaq.getOperKey());
                faq.setQuestion(dataFaq.getQuestion());
                // The answer is set only when the record has one, so records without an answer
                // produce entities with no answer set; a single formatter is reused for all
                // records.
                if (dataFaq.hasAnswer()) faq.setAnswer(formatter.format(dataFaq.getAnswer()));

                faqs.add(faq);
            }

            return faqs;
        }

        // A response without FAQs yields an empty immutable list rather than null.
        return Collections.emptyList();
    }
}
