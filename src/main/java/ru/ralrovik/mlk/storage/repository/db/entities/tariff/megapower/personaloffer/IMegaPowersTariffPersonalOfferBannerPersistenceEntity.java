/*
 * Read-only view of one personal-offer banner, exposing only its title and icon url.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersTariffPersonalOfferBannerPersistenceEntity extends IPersistenceEntity {

    String title();

    String iconUrl();
}
