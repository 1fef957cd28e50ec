/*
 * Storage entity wrapping the list of FAQ items, extending the API-response base from the
 * components storage package.
 */
package ru.quararo.faq.api.storage.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaqs extends DataEntityApiResponse {

    /**
     * Starts as an empty list, so a fresh instance yields no items instead of null.
     */
    private List<DataEntityFaq> faqs = new ArrayList<>();

    public List<DataEntityFaq> getFaqs() {
        return faqs;
    }

    public boolean hasFaqs() {
        return hasListValue(faqs);
    }

}
