/*
 * Read-only view of a persisted next rate plan charge with title, caption, price and charge date,
 * all as strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanNextChargePersistenceEntity extends IPersistenceEntity {
    String getTitle();

    String getCaption();

    String getPrice();

    String getChargeDate();
}
