/*
 * Read-only view of one spending group, exposing its amount, name, category, color, percent and
 * kind.
 */
package ru.quararo.spending.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISpendingGroupPersistenceEntity extends IPersistenceEntity {
    Float getTotalAmount();

    String getName();

    String getCategoryId();

    String getColor();

    Float getPercent();

    String getType();
}
