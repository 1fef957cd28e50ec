/*
 * Read-only view of one spending group: amount, name, category, color, percent share and type
 * string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.spending;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISpendingGroupPersistenceEntity extends IPersistenceEntity {

    Float getTotalAmount();

    String getName();

    String getCategoryId();

    String getColor();

    Float getPercent();

    String getType();
}
