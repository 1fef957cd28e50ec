/*
 * Stores and reloads one main record per msisdn. The record holds call history, badges, info,
 * active options, available options and features. updateAgentEveMain deletes the msisdn's main
 * row, inserts the new one, and stamps every child with the returned row id before inserting it.
 * Active options go in as one batch, and the returned ids are then passed to each option's
 * badgesOnMissingPermissions. One badge entity type is used for two parents: parentMainId links a
 * badge to the main record and parentOptionId links it to an active option.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.eve;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainActiveOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainAvailableOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainFeaturePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.relations.AgentEveMainActiveOptionFull;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.relations.AgentEveMainFull;

@Dao
public abstract class AgentEveMainDao implements BaseDao {

    @Transaction
    @Query("SELECT * FROM `agent_eve_main` WHERE `agent_eve_main`.`msisdn` = :msisdn")
    public abstract AgentEveMainFull loadAgentEveMainFull(long msisdn);

    /**
     * Returns null only when the query found nothing. The relation lists are put on the main
     * entity by reference. Each active option is unwrapped, given its badge list as
     * badgesOnMissingPermissions, and then appended to entity.activeOptions.
     */
    private IAgentEveMainPersistenceEntity convertFull(AgentEveMainFull full) {
        if (full == null) {
            return null;
        }

        AgentEveMainPersistenceEntity entity = full.mainPersistenceEntity;
        entity.callHistory = full.callHistory;
        entity.badges = full.badges;
        entity.info = full.info;
        entity.availableOptions = full.availableOptions;
        entity.features = full.features;

        if (!UtilCollections.isEmpty(full.activeOptions)) {
            for (AgentEveMainActiveOptionFull emptyOption : full.activeOptions) {
                AgentEveMainActiveOptionPersistenceEntity option = emptyOption.activeOption;
                option.badgesOnMissingPermissions = emptyOption.badge;
                entity.activeOptions.add(option);
            }
        }

        return entity;
    }

    public IAgentEveMainPersistenceEntity loadAgentEve(long msisdn) {
        return convertFull(loadAgentEveMainFull(msisdn));
    }

    @Insert
    public abstract long saveAgentEveMain(AgentEveMainPersistenceEntity agentEveMain);

    @Insert
    public abstract void saveCallHistory(AgentEveMainCallHistoryPersistenceEntity callHistory);

    @Insert
    public abstract void saveBadges(List<AgentEveMainBadgePersistenceEntity> badges);

    @Insert
    public abstract void saveInfo(List<AgentEveMainInfoPersistenceEntity> info);

    @Insert
    public abstract List<Long> saveActiveOptions(List<AgentEveMainActiveOptionPersistenceEntity> activeOption);

    @Insert
    public abstract void saveAvailableOptions(List<AgentEveMainAvailableOptionPersistenceEntity> availableOptions);

    @Insert
    public abstract void saveFeatures(List<AgentEveMainFeaturePersistenceEntity> features);

    @Query("DELETE FROM `agent_eve_main` WHERE `agent_eve_main`.`msisdn` = :msisdn")
    public abstract void deleteAgentEveMain(long msisdn);

    @Transaction
    public void updateAgentEveMain(AgentEveMainPersistenceEntity agentEveMainEntity, long msisdn) {
        deleteAgentEveMain(msisdn);
        long agentEveId = saveAgentEveMain(agentEveMainEntity);
        if (agentEveMainEntity.callHistory != null) {
            agentEveMainEntity.callHistory.parentId = agentEveId;
            saveCallHistory(agentEveMainEntity.callHistory);
        }

        // Main-level badges get only parentMainId here; their parentOptionId is left as it was.
        if (agentEveMainEntity.badges != null) {
            for (AgentEveMainBadgePersistenceEntity badge : agentEveMainEntity.badges) {
                badge.parentMainId = agentEveId;
            }
            saveBadges(agentEveMainEntity.badges);
        }

        if (agentEveMainEntity.info != null) {
            for (AgentEveMainInfoPersistenceEntity info : agentEveMainEntity.info) {
                info.parentId = agentEveId;
            }

            saveInfo(agentEveMainEntity.info);
        }

        // Relies on the batch insert returning ids in the same order as the list, so index i in
        // ids matches index i in activeOptions. Example: options A and B stored as 30 and 31; B's
        // badges get parentOptionId 31, and A, with no badges, is skipped by the continue.
        if (agentEveMainEntity.activeOptions != null) {
            for (AgentEveMainActiveOptionPersistenceEntity todayChange : agentEveMainEntity.activeOptions) {
                todayChange.parentId = agentEveId;
            }
            List<Long> ids = saveActiveOptions(agentEveMainEntity.activeOptions);
            for (int i = 0; i < ids.size(); i++) {
                List<AgentEveMainBadgePersistenceEntity> badges = agentEveMainEntity.activeOptions.get(i).badgesOnMissingPermissions;
                if (UtilCollections.isEmpty(badges)) continue;
                for (AgentEveMainBadgePersistenceEntity badge : badges) {
                    badge.parentOptionId = ids.get(i);
                }
                saveBadges(badges);
            }

        }

        if (agentEveMainEntity.availableOptions != null) {
            for (AgentEveMainAvailableOptionPersistenceEntity expiredService : agentEveMainEntity.availableOptions) {
                expiredService.parentId = agentEveId;
            }
            saveAvailableOptions(agentEveMainEntity.availableOptions);
        }

        if (agentEveMainEntity.features != null) {
            for (AgentEveMainFeaturePersistenceEntity feature : agentEveMainEntity.features) {
                feature.parentId = agentEveId;
            }
            saveFeatures(agentEveMainEntity.features);
        }
    }

    /**
     * Zeroes cacheTime on the main row for this msisdn; child rows are not changed.
     */
    @Transaction
    @Query("UPDATE `agent_eve_main` SET `cacheTime` = 0 WHERE `msisdn` = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
