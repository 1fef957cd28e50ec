/*
 * Read-only view of one personal-offer badge: five display strings plus a boxed counter limit.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersTariffPersonalOfferBadgesPersistenceEntity extends IPersistenceEntity {
    String title();

    String color();

    String location();

    String iconUrl();

    String type();

    Integer counterLimit();
}
