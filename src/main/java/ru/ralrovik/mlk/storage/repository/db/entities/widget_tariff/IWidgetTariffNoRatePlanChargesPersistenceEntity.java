/*
 * A read-only view of the text description stored for a tariff without rate plan charges.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetTariffNoRatePlanChargesPersistenceEntity extends IPersistenceEntity {
    String getDescription();
}
