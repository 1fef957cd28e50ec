/*
 * Read-only view of a services subcategory: a name and the list of option items it holds.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesSubcategoryPersistenceEntity extends IPersistenceEntity {

    List<IServicesSubcategoryItemPersistenceEntity> optionsList();

    String subcategoryName();
}
