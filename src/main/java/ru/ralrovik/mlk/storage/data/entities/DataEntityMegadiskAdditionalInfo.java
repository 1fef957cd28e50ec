package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * More about the cloud disk: its questions and answers.
 */
public class DataEntityMegadiskAdditionalInfo extends BaseEntity {

    private List<DataEntityFaq> faq;

    public List<DataEntityFaq> getFaq() {
        return faq;
    }

    public boolean hasFaq() {
        return hasListValue(faq);
    }
}
