/*
 * Loads the FAQ entries for a category filter through the data API and turns them into EntityFaq
 * items. setFilter has to be called before loading, because the filter is both the request's ids
 * argument and the cache index. prepare sorts the raw entries by number, strips line breaks from
 * questions and converts answers to styled text.
 */
package ru.quararo.faq.logic.loader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.logic.entities.EntityFaqImpl;
import ru.quararo.faq.storage.data.config.FaqDataType;
import ru.quararo.faq.storage.entities.DataEntityFaq;
import ru.quararo.faq.storage.entities.DataEntityFaqs;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class LoaderFaqCategory extends BaseLoaderDataApiSingle<DataEntityFaqs, List<EntityFaq>> {

    private static final String DIVIDER = "\n";
    /**
     * Read once in the constructor, so dataType keeps the profile state from the moment this
     * loader was built.
     */
    private final boolean isAuth;
    private final KitFormatterHtml formatter;
    private String filter;

    @Inject
    public LoaderFaqCategory(DataApi dataApi, FeatureProfileDataApi profileApi) {
        super(profileApi, dataApi);

        isAuth = profileApi.hasProfile();
        formatter = new KitFormatterHtml();
        setArg("platform", "ANDROID");
    }

    @Override
    public String cacheIndex() {
        return filter;
    }

    @Override
    public String dataType() {
        return isAuth ? FaqDataType.FAQ_FILTER_AUTH : FaqDataType.FAQ_FILTER_NOAUTH;
    }

    @Override
    public List<EntityFaq> prepare(DataEntityFaqs data) {
        List<DataEntityFaq> faqs;
        if (data.hasFaqs()) {
            // Sorts a copy, by number (3, 1, 2 become 1, 2, 3): the data may be the cache's, which other
            // loaders read on their workers at the same time.
            faqs = new ArrayList<>(data.getFaqs());
            // Integer.compare keeps the order right even for numbers far apart, where subtracting
            // one from the other could overflow.
            Collections.sort(faqs, (faq1, faq2) -> Integer.compare(faq1.getNumber(), faq2.getNumber()));
        } else {
            // No entries gives an empty list, not null.
            return Collections.emptyList();
        }

        List<EntityFaq> result = new ArrayList<>();
        for (DataEntityFaq faq : faqs) {
            EntityFaqImpl entity = new EntityFaqImpl();
            entity.setCategory(faq.getCategory());
            entity.setNumber(faq.getNumber());
            entity.setOperKey(faq.getOperKey());
            // Removes each newline without putting a space in its place, so a question of "How
            // to", a newline and "pay" becomes "How topay".
            entity.setQuestion(faq.getQuestion().replace(DIVIDER, ""));
            // Entries without an answer leave the entity's answer null.
            if (faq.hasAnswer()) {
                entity.setAnswer(formatter.format(faq.getAnswer()));
            }
            result.add(entity);
        }
        return result;
    }

    public LoaderFaqCategory setFilter(String filter) {
        this.filter = filter;
        setArg("ids", filter);
        return this;
    }

}
