/*
 * Read-only view of a persisted child entry under a rate plan param: id, unit, concrete unit,
 * value and title.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanParamChildPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getUnit();

    String getValue();

    String getTitle();

    String getConcreteUnit();
}
