/*
 * Read-only view of one FAQ detail line, exposing its title and footnote.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersTariffPersonalOfferDetailPersistenceEntity extends IPersistenceEntity {
    String title();

    String footnote();
}
