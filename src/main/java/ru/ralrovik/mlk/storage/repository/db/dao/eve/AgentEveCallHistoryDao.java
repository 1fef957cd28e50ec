/*
 * Keeps one call-history tree per msisdn: a root row with settings and options, and each option
 * owns a list of calls. updateCallHistory replaces the tree in a single transaction. It deletes by
 * the entity's msisdn, inserts the root, then inserts settings and options with the root's row id
 * as parentId, and each option's calls with that option's row id. loadAgentEveCallHistory reads
 * the tree through a Room relation and rebuilds the nested entity with convertFull and
 * convertOption.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.eve;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistorySettingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.relations.AgentEveCallHistoryFull;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.relations.AgentEveCallHistoryOptionFull;

@Dao
public abstract class AgentEveCallHistoryDao implements BaseDao {
    @Transaction
    @Query("SELECT * FROM `agent_eve_call_history` WHERE `agent_eve_call_history`.`msisdn` = :msisdn")
    public abstract AgentEveCallHistoryFull loadAgentEveCallHistoryFull(long msisdn);

    /**
     * Returns null when no row matched or the root row is missing. Otherwise each option that
     * converts to a non-null entity is appended to entity.options, and options without a row are
     * skipped. The settings list is assigned as loaded and may be null.
     */
    private IAgentEveCallHistoryPersistenceEntity convertFull(AgentEveCallHistoryFull full) {
        if (full == null || full.persistenceEntity == null) {
            return null;
        }

        AgentEveCallHistoryPersistenceEntity entity = full.persistenceEntity;
        if (full.options != null) {
            for (AgentEveCallHistoryOptionFull option : full.options) {
                AgentEveCallHistoryOptionPersistenceEntity optionPersistenceEntity = convertOption(option);
                if (optionPersistenceEntity != null) {
                    entity.options.add(optionPersistenceEntity);
                }
            }
        }
        entity.settings = full.settings;
        return entity;
    }

    public IAgentEveCallHistoryPersistenceEntity loadAgentEveCallHistory(long msisdn) {
        return convertFull(loadAgentEveCallHistoryFull(msisdn));
    }

    /**
     * Puts the loaded calls on the option entity. Returns null when the option row is absent, so
     * convertFull can leave that option out.
     */
    private AgentEveCallHistoryOptionPersistenceEntity convertOption(AgentEveCallHistoryOptionFull full) {
        if (full == null || full.persistenceEntity == null) {
            return null;
        }

        AgentEveCallHistoryOptionPersistenceEntity entity = full.persistenceEntity;
        entity.calls = full.calls;
        return entity;
    }

    @Insert
    public abstract void saveSetting(List<AgentEveCallHistorySettingPersistenceEntity> agentEveCallHistory);

    @Insert
    public abstract void saveCalls(List<AgentEveCallHistoryOptionCallPersistenceEntity> optionCall);

    @Insert
    public abstract long saveOption(AgentEveCallHistoryOptionPersistenceEntity option);

    @Insert
    public abstract long saveCallHistory(AgentEveCallHistoryPersistenceEntity persistenceEntity);

    @Query("DELETE FROM `agent_eve_call_history` WHERE `agent_eve_call_history`.`msisdn` = :msisdn")
    public abstract void deleteCallHistory(long msisdn);

    /**
     * Delete and insert both use the entity's own msisdn, so they always target the same key.
     * Settings go in as one batch after stamping. Options are inserted one at a time because each
     * option's calls need that option's row id. Example: root id 5 and options stored as 20 and
     * 21; the first option's calls get parentId 20 and the second's get 21.
     */
    @Transaction
    public void updateCallHistory(AgentEveCallHistoryPersistenceEntity agentEveCallHistoryEntity) {
        deleteCallHistory(agentEveCallHistoryEntity.msisdn);
        long agentEveId = saveCallHistory(agentEveCallHistoryEntity);

        if (!UtilCollections.isEmpty(agentEveCallHistoryEntity.settings)) {
            for (AgentEveCallHistorySettingPersistenceEntity agentEveCallHistorySetting : agentEveCallHistoryEntity.settings) {
                agentEveCallHistorySetting.parentId = agentEveId;
            }
            saveSetting(agentEveCallHistoryEntity.settings);
        }

        if (!UtilCollections.isEmpty(agentEveCallHistoryEntity.options)) {
            for (AgentEveCallHistoryOptionPersistenceEntity option : agentEveCallHistoryEntity.options) {
                option.parentId = agentEveId;
                long optionId = saveOption(option);
                updateCalls(option.calls, optionId);
            }
        }
    }

    /**
     * A null list skips the insert. An empty list still reaches saveCalls, with nothing to insert.
     */
    private void updateCalls(List<AgentEveCallHistoryOptionCallPersistenceEntity> calls, long optionId) {
        if (calls == null) {
            return;
        }
        for (AgentEveCallHistoryOptionCallPersistenceEntity call : calls) call.parentId = optionId;
        saveCalls(calls);
    }

    /**
     * Zeroes cacheTime on the root row for this msisdn only; child rows are not touched.
     */
    @Transaction
    @Query("UPDATE `agent_eve_call_history` " +
            "SET `cacheTime` = 0 WHERE `msisdn` = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
