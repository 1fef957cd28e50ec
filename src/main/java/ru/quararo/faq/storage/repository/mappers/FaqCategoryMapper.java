/*
 * Converts a network response of FAQ categories into a list of category entities ready for
 * storage, one entity per category, kept in the response order.
 */
package ru.quararo.faq.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.faq.storage.entities.DataEntityFaqCategories;
import ru.quararo.faq.storage.entities.DataEntityFaqCategory;
import ru.quararo.faq.storage.repository.FaqRequest;
import ru.quararo.faq.storage.repository.db.entities.FaqCategoryPersistenceEntity;

public class FaqCategoryMapper extends DataSourceMapper<List<FaqCategoryPersistenceEntity>, DataEntityFaqCategories, FaqRequest> {

    @Inject
    public FaqCategoryMapper() {

    }

    /**
     * Returns a new list on each call and never null: a null response, or one whose hasCategories
     * is false, yields an empty list and getCategories is never read. Each entity takes id, name,
     * order and operKey from its source category; a response with three categories gives three
     * entities in the same order.
     */
    @Override
    public List<FaqCategoryPersistenceEntity> mapNetworkToDb(DataEntityFaqCategories data) {
        List<FaqCategoryPersistenceEntity> items = new ArrayList<>();
        if (data != null && data.hasCategories()) {
            for (DataEntityFaqCategory category : data.getCategories()) {
                items.add(FaqCategoryPersistenceEntity.Builder.aFaqCategoryPersistenceEntity()
                        .id(category.getId())
                        .name(category.getName())
                        .order(category.getOrder())
                        .operKey(category.getOperKey())
                        .build());
            }
        }
        return items;
    }
}
