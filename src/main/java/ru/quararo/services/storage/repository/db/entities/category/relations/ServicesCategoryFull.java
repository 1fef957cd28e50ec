/*
 * Groups one category content entity with two lists of subcategory holders, plain and offers,
 * where each holder pairs a subcategory with its items.
 */
package ru.quararo.services.storage.repository.db.entities.category.relations;

import java.util.List;

import ru.quararo.services.storage.repository.db.entities.category.ServicesCategoryContentPersistenceEntity;

public class ServicesCategoryFull {

    public ServicesCategoryContentPersistenceEntity category;

    public List<ServicesSubcategoryFull> subcategories;

    public List<ServicesOffersSubcategoryFull> offersSubcategories;
}
