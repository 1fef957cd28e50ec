/*
 * Converts a network response of FAQ questions into question entities for storage. It keeps the
 * response order and copies number, answer, category, operation key, question and question id for
 * each question.
 */
package ru.quararo.faq.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.faq.storage.entities.DataEntityFaq;
import ru.quararo.faq.storage.entities.DataEntityFaqs;
import ru.quararo.faq.storage.repository.FaqRequest;
import ru.quararo.faq.storage.repository.db.entities.FaqPersistenceEntity;

public class FaqMapper extends DataSourceMapper<List<FaqPersistenceEntity>, DataEntityFaqs, FaqRequest> {

    @Inject
    public FaqMapper() {
    }

    /**
     * Never returns null: with a null response, or one where hasFaqs is false, the loop is skipped
     * and a new empty list comes back. Otherwise, for example, two questions in the response give
     * two entities in that order.
     */
    @Override
    public List<FaqPersistenceEntity> mapNetworkToDb(DataEntityFaqs data) {
        List<FaqPersistenceEntity> items = new ArrayList<>();
        if (data != null && data.hasFaqs()) {
            for (DataEntityFaq faq : data.getFaqs()) {
                items.add(FaqPersistenceEntity.Builder.aFaqPersistenceEntity()
                        .number(faq.getNumber())
                        .answer(faq.getAnswer())
                        .category(faq.getCategory())
                        .operKey(faq.getOperKey())
                        .question(faq.getQuestion())
                        .questionId(faq.getQuestionId())
                        .build());
            }
        }
        return items;
    }
}
