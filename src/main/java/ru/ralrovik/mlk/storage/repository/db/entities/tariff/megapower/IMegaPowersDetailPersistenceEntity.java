/*
 * Read-only view of one FAQ detail entry that exposes a title and a footnote string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersDetailPersistenceEntity extends IPersistenceEntity {
    String footnote();

    String title();
}
