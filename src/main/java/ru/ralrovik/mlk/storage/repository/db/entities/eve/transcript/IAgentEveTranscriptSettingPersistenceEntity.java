/*
 * Read-only view of one transcript setting, giving its title and option id.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveTranscriptSettingPersistenceEntity extends IPersistenceEntity {
    String getTitle();

    String getOptionId();
}
