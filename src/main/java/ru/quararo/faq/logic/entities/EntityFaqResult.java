/*
 * Pairs the category list and the FAQ list from one repository load, each wrapped in its own
 * Resource with its own status and message, so a consumer such as the search loader can require
 * both to succeed before it uses either.
 */
package ru.quararo.faq.logic.entities;

import java.util.List;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.faq.storage.repository.db.entities.IFaqCategoryPersistenceEntity;
import ru.quararo.faq.storage.repository.db.entities.IFaqPersistenceEntity;

public class EntityFaqResult {

    private final Resource<List<IFaqCategoryPersistenceEntity>> categories;
    private final Resource<List<IFaqPersistenceEntity>> faqs;

    public EntityFaqResult(Resource<List<IFaqCategoryPersistenceEntity>> categories, Resource<List<IFaqPersistenceEntity>> faqs) {
        this.categories = categories;
        this.faqs = faqs;
    }

    public Resource<List<IFaqCategoryPersistenceEntity>> getCategoriesResource() {
        return categories;
    }

    public Resource<List<IFaqPersistenceEntity>> getFaqsResource() {
        return faqs;
    }
}
