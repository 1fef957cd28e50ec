/*
 * Pairs one subcategory entity with the list of its item entities, mirroring the offers holder but
 * using the non-offers entity types.
 */
package ru.quararo.services.storage.repository.db.entities.category.relations;

import java.util.List;

import ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryPersistenceEntity;

public class ServicesSubcategoryFull {

    public ServicesSubcategoryPersistenceEntity subcategory;

    public List<ServicesSubcategoryItemPersistenceEntity> items;
}
