/*
 * Read-only view of the main aggregate, implemented by AgentEveMainPersistenceEntity. Each list
 * getter there returns a fresh shallow copy typed to these interfaces, or null when the stored
 * list is null, so callers cannot add or remove children through the returned lists.
 * getCallHistory returns the stored object.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveMainPersistenceEntity extends IPersistenceEntity {

    String getActiveOptionTitle();

    List<IAgentEveMainActiveOptionPersistenceEntity> getActiveOptions();

    List<IAgentEveMainAvailableOptionPersistenceEntity> getAvailableOptions();

    String getAvailableOptionsTitle();

    List<IAgentEveMainBadgePersistenceEntity> getBadges();

    IAgentEveMainCallHistoryPersistenceEntity getCallHistory();

    String getDescription();

    List<IAgentEveMainFeaturePersistenceEntity> getFeatures();

    List<IAgentEveMainInfoPersistenceEntity> getInfo();

    String getTitle();
}
