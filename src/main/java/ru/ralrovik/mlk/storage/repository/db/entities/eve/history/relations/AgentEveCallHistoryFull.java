/*
 * Groups one call-history record with its setting rows and its options, where each option is
 * itself bundled with its own calls, so the whole history can be passed around as one object.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistorySettingPersistenceEntity;

public class AgentEveCallHistoryFull {

    public AgentEveCallHistoryPersistenceEntity persistenceEntity;

    public List<AgentEveCallHistorySettingPersistenceEntity> settings;

    public List<AgentEveCallHistoryOptionFull> options;
}
