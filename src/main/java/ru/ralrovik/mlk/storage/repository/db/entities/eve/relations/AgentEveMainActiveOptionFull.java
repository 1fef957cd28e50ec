/*
 * Pairs one active-option record with its badge records, and is the element type of the
 * active-options list in the main bundle.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainActiveOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainBadgePersistenceEntity;

public class AgentEveMainActiveOptionFull {

    public AgentEveMainActiveOptionPersistenceEntity activeOption;
    public List<AgentEveMainBadgePersistenceEntity> badge;
}
