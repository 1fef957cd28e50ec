/*
 * Read-only view of an offers subcategory: its id, name and icon, and the list of offer items it
 * holds.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesOffersSubcategoryPersistenceEntity extends IPersistenceEntity {

    List<IServicesOffersSubcategoryItemPersistenceEntity> offersList();

    String subcategoryIconUrl();

    String subcategoryId();

    String subcategoryName();
}
