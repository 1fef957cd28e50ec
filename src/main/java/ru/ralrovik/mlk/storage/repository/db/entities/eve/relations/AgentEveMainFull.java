/*
 * Bundles one main record with its related data: feature, available-option, badge and info lists,
 * a single call-history record, and active options that each carry their own badges. Fields are
 * public and unset until assigned, so any of them may be null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainAvailableOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainFeaturePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainPersistenceEntity;

public class AgentEveMainFull {

    public AgentEveMainPersistenceEntity mainPersistenceEntity;

    public List<AgentEveMainFeaturePersistenceEntity> features;

    /**
     * Holds nested bundles rather than bare records, so badge records can be reached both per
     * active option and through the top-level badges list.
     */
    public List<AgentEveMainActiveOptionFull> activeOptions;

    public List<AgentEveMainAvailableOptionPersistenceEntity> availableOptions;

    public AgentEveMainCallHistoryPersistenceEntity callHistory;

    public List<AgentEveMainBadgePersistenceEntity> badges;

    public List<AgentEveMainInfoPersistenceEntity> info;
}
