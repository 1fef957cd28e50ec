/*
 * A read-only view of a rate plan's next charge: charge date, price, title and caption, all kept
 * as strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetTariffRatePlanNextChargePersistenceEntity extends IPersistenceEntity {
    String getChargeDate();

    String getPrice();

    String getTitle();

    String getCaption();
}
