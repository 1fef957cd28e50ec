/*
 * Read-only view of stored category content: its id and type plus two child lists, one of offer
 * subcategories and one of services subcategories.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesCategoryContentPersistenceEntity extends IPersistenceEntity {

    String categoryId();

    String categoryType();

    List<IServicesOffersSubcategoryPersistenceEntity> offersSubcategories();

    List<IServicesSubcategoryPersistenceEntity> servicesSubcategories();
}
