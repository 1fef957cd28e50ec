/*
 * Read-only view of the history record: a title, its option and setting lists, and a maxAge value.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveCallHistoryPersistenceEntity extends IPersistenceEntity {

    String getTitle();

    List<IAgentEveCallHistoryOptionPersistenceEntity> getOptions();
    List<IAgentEveCallHistorySettingPersistenceEntity> getSettings();

    /**
     * The implementation returns the inherited maxAge field unchanged.
     */
    long maxAge();
}
