/*
 * Converts a network FAQ collection into a list of FAQ persistence entities, one per FAQ. Each
 * entity gets its number, answer, category, operKey, question and questionId through its builder.
 */
package ru.ralrovik.mlk.storage.repository.mappers.faq;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.faq.api.storage.entities.DataEntityFaq;
import ru.quararo.faq.api.storage.entities.DataEntityFaqs;
import ru.ralrovik.mlk.storage.repository.db.entities.faq.FaqPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class FaqMapper extends DataSourceMapper<List<FaqPersistenceEntity>, DataEntityFaqs, LoadDataRequest> {

    @Override
    public List<FaqPersistenceEntity> mapNetworkToDb(DataEntityFaqs dataFaqs) {
        List<FaqPersistenceEntity> faqPersistenceEntityList = new ArrayList<>();

        // A null payload, or one for which hasFaqs is false, yields an empty list, never null.
        if (dataFaqs != null && dataFaqs.hasFaqs()) {
            for (DataEntityFaq faq : dataFaqs.getFaqs()) {

                // A new builder is taken for each FAQ so that no field carries over from the
                // previous entry.
                FaqPersistenceEntity.Builder faqPersistenceEntityBuilder = FaqPersistenceEntity.Builder.aFaqPersistenceEntity();

                faqPersistenceEntityBuilder.setNumber(faq.getNumber())
                        .setAnswer(faq.getAnswer())
                        .setCategory(faq.getCategory())
                        .setOperKey(faq.getOperKey())
                        .setQuestion(faq.getQuestion())
                        .setQuestionId(faq.getQuestionId());

                // Entries keep the order in which getFaqs returns them.
                faqPersistenceEntityList.add(faqPersistenceEntityBuilder.build());
            }
        }

        return faqPersistenceEntityList;
    }
}
