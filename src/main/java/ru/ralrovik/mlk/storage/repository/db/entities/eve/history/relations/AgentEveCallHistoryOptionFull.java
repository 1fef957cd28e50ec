/*
 * Pairs one call-history option record with the list of call records that belong to it; instances
 * are the elements of the options list in the call-history bundle.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionPersistenceEntity;

public class AgentEveCallHistoryOptionFull {

    public AgentEveCallHistoryOptionPersistenceEntity persistenceEntity;

    public List<AgentEveCallHistoryOptionCallPersistenceEntity> calls;
}
