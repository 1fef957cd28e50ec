/*
 * Loads the FAQ entries for a category filter from the API and turns them into EntityFaq items
 * sorted by number, with the answers rendered from HTML into styled text. The data type depends on
 * whether the user is authorized. The filter is also the cache key, so each filter is cached
 * separately.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.faq.logic.entities.EntityFaq;
import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.storage.data.adapters.DataFaq;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaq;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaqs;

public class LoaderFaqCategory extends BaseLoaderDataApiSingle<DataEntityFaqs, List<EntityFaq>> {

    private String filter;
    private boolean isAuth;

    public LoaderFaqCategory(boolean isAuth, String filter) {
        super();
        this.isAuth = isAuth;
        this.filter = filter;
        // Sent as query arguments: the platform name, and the filter as ids.
        setArg("platform", "ANDROID");
        setArg("ids", filter);
    }

    @Override
    protected String dataType() {
        return DataFaq.faqCategoryDataType(isAuth);
    }

    @Override
    protected String cacheIndex() {
        return filter;
    }

    @Override
    protected List<EntityFaq> prepare(DataEntityFaqs data) {
        if (data.hasFaqs()) {

            // Sorts the list returned by getFaqs in place, in ascending order of number. Ties keep
            // their order because Collections.sort is stable.
            Collections.sort(data.getFaqs(), (q1, q2) -> Integer.compare(q1.getNumber(), q2.getNumber()));

            List<EntityFaq> faqs = new ArrayList<>();
            // One formatter with default flags serves all the answers.
            FormatterHtml formatterHtml = new FormatterHtml();

            for (DataEntityFaq df : data.getFaqs()) {
                EntityFaq item = new EntityFaq();
                item.setCategory(df.getCategory());
                item.setNumber(df.getNumber());
                item.setOperKey(df.getOperKey());
                item.setQuestion(df.getQuestion());
                // Entries without an answer are left without one set.
                if (df.hasAnswer()) {
                    item.setAnswer(formatterHtml.format(df.getAnswer()));
                }
                faqs.add(item);
            }
            return faqs;
        }
        // An empty response gives an immutable empty list. Because it is not null, it is still
        // delivered as data.
        return Collections.emptyList();
    }
}
