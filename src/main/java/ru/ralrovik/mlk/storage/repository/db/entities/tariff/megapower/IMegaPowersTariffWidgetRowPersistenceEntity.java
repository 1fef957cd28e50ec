/*
 * Read-only view of a tariff widget row with icon URL, in-app URL, title and subtitle strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersTariffWidgetRowPersistenceEntity extends IPersistenceEntity {
    String iconUrl();

    String inAppUrl();

    String subTitle();

    String title();
}
