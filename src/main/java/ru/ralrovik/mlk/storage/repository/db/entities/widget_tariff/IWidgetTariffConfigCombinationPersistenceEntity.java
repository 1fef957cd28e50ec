/*
 * A read-only view of one tariff config combination: its string id and the rate plan charges tied
 * to it.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetTariffConfigCombinationPersistenceEntity extends IPersistenceEntity {
    String id();

    IWidgetTariffRatePlanPersistenceEntity ratePlanCharges();
}
