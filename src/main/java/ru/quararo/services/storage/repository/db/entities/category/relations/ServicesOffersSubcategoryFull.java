/*
 * Pairs one offers subcategory entity with the list of its item entities, as a plain holder of
 * public fields with no behaviour of its own.
 */
package ru.quararo.services.storage.repository.db.entities.category.relations;

import java.util.List;

import ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryPersistenceEntity;

public class ServicesOffersSubcategoryFull {

    public ServicesOffersSubcategoryPersistenceEntity subcategory;

    public List<ServicesOffersSubcategoryItemPersistenceEntity> items;
}
