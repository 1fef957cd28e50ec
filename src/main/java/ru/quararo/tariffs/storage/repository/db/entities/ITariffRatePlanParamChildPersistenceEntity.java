/*
 * Exposes a stored child parameter: id, title, value, unit and concrete unit, all as strings.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanParamChildPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getTitle();

    String getValue();

    String getUnit();

    String getConcreteUnit();
}
