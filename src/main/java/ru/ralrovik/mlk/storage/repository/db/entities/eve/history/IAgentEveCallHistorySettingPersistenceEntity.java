/*
 * Read-only view of a setting entry: its title and its option id string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveCallHistorySettingPersistenceEntity extends IPersistenceEntity {

    String getTitle();
    String getOptionId();
}
