/*
 * Read-only view of the main entity's single call-history record: title, image, new-call count and
 * a list of hide-on-missing-permissions entries.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveMainCallHistoryPersistenceEntity extends IPersistenceEntity {
    List<String> getHideOnMissingPermissions();

    String getImageUrl();

    int getNewCallsCount();

    String getTitle();
}
