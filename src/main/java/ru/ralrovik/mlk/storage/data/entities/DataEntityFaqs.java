/*
 * Wraps the FAQ list that DataFaq.faqs loads.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaqs extends DataEntityApiResponse {

    /**
     * Starts empty; getFaqs returns this list itself, so changes made by callers change the
     * entity.
     */
    private List<DataEntityFaq> faqs = new ArrayList<>();

    public List<DataEntityFaq> getFaqs() {
        return faqs;
    }

    public boolean hasFaqs() {
        return hasListValue(faqs);
    }
}
