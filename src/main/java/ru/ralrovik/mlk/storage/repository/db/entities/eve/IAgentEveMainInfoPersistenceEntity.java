/*
 * Read-only view of one info record. AgentEveMainInfoPersistenceEntity implements it by returning
 * its fields directly, including the list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveMainInfoPersistenceEntity extends IPersistenceEntity {

    String getCaption();

    String getColor();

    String getDescription();

    String getImageUrl();

    String getInfoType();

    List<String> getShowOnMissingPermissions();

    String getTitle();
}
