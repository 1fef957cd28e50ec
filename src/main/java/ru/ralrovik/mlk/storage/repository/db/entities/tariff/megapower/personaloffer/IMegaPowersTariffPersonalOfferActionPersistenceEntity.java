/*
 * Read-only view of one personal-offer action: its title, control type, action type and url, all
 * strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersTariffPersonalOfferActionPersistenceEntity extends IPersistenceEntity {
    String title();

    String controlType();

    String actionType();

    String url();
}
