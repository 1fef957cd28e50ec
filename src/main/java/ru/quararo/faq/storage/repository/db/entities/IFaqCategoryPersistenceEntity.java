/*
 * Read-only view of a stored FAQ category, exposing its id, display name, operation key and order.
 */
package ru.quararo.faq.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFaqCategoryPersistenceEntity extends IPersistenceEntity {
    String getId();

    String getName();

    String getOperKey();

    Integer getOrder();
}
