/*
 * Holds the FAQ list from an API response, starting empty, with hasFaqs handing the check to
 * hasListValue from the base class.
 */
package ru.quararo.faq.storage.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaqs extends DataEntityApiResponse {

    private List<DataEntityFaq> faqs = new ArrayList<>();

    public List<DataEntityFaq> getFaqs() {
        return faqs;
    }

    public boolean hasFaqs() {
        return hasListValue(faqs);
    }
}
