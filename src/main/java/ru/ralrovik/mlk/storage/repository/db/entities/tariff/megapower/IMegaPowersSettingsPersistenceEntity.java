/*
 * Read-only settings view: a limit that can be null, as an Integer, and the warning text for when
 * that limit is reached. Unlike its sibling interfaces, its accessors use get-prefixed names.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersSettingsPersistenceEntity extends IPersistenceEntity {
    Integer getLimit();

    String getLimitReachedWarning();
}
