/*
 * Read-only view of a banner that exposes an icon URL and a title over the base persistence
 * contract.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersBannerPersistenceEntity extends IPersistenceEntity {
    String iconUrl();

    String title();
}
