/*
 * Read-only view of one entry in the main entity's available option list, exposing id, name,
 * texts, links and a toggle flag.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveMainAvailableOptionPersistenceEntity extends IPersistenceEntity {
    String getDescription();

    String getImageUrl();

    boolean getIsToggleEnable();

    String getOptionId();

    String getOptionName();

    String getSiteUrl();
}
