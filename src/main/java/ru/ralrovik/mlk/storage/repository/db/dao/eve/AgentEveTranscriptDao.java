/*
 * Stores one transcript tree per msisdn and callerMsisdn pair. The tree is a root row with a list
 * of calls, each holding transcript lines, an optional call type confirmation with its responses,
 * and settings. updateEveTranscript replaces the tree in one transaction and hands each branch to
 * a private save helper. Each helper stamps children with their parent's returned row id and
 * returns early on null or empty input. Loading goes through the relation query, then convertFull,
 * which calls one converter per branch.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.eve;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTranscriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptSettingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.relations.AgentEveTranscriptCallFull;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.relations.AgentEveTranscriptCallTypeConfirmationFull;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.relations.AgentEveTranscriptFull;

@Dao
public abstract class AgentEveTranscriptDao implements BaseDao {

    /**
     * Keyed on both msisdn and callerMsisdn, so each caller's transcript for a subscriber is
     * loaded separately.
     */
    @Transaction
    @Query("SELECT * FROM `agent_eve_transcript` " +
            "WHERE `agent_eve_transcript`.`msisdn` = :msisdn AND `agent_eve_transcript`.`callerMsisdn` = :callerMsisdn")
    public abstract AgentEveTranscriptFull loadAgentEveTranscriptFull(long msisdn, String callerMsisdn);

    public IAgentEveTranscriptPersistenceEntity loadAgentEveTranscript(long msisdn, String callerMsisdn) {
        return convertFull(loadAgentEveTranscriptFull(msisdn, callerMsisdn));
    }

    @Insert
    public abstract long saveEveTranscriptEntity(AgentEveTranscriptPersistenceEntity transcript);

    @Query("DELETE FROM `agent_eve_transcript` " +
            "WHERE `agent_eve_transcript`.`msisdn` = :msisdn AND `agent_eve_transcript`.`callerMsisdn` = :callerMsisdn")
    public abstract void deleteEveTranscript(long msisdn, String callerMsisdn);

    /**
     * Delete and insert use the entity's msisdn and callerMsisdn, so transcripts of other callers
     * for the same msisdn are kept. The three branch saves each need only parentId, so their order
     * among themselves does not change the ids written.
     */
    @Transaction
    public void updateEveTranscript(AgentEveTranscriptPersistenceEntity transcriptEntity) {
        deleteEveTranscript(transcriptEntity.msisdn, transcriptEntity.callerMsisdn);
        long parentId = saveEveTranscriptEntity(transcriptEntity);
        saveCalls(transcriptEntity.calls, parentId);
        saveCallTypeConfirmation(transcriptEntity.callTypeConfirmation, parentId);
        saveSettings(transcriptEntity.settings, parentId);
    }

    @Insert
    public abstract void saveSettingsEntity(List<AgentEveTranscriptSettingPersistenceEntity> settings);

    @Insert
    public abstract List<Long> saveCallsEntity(List<AgentEveTranscriptCallPersistenceEntity> calls);

    @Insert
    public abstract void saveCallTranscriptEntity(List<AgentEveTranscriptCallTranscriptionPersistenceEntity> callTranscript);

    @Insert
    public abstract long saveCallTypeConfirmationEntity(AgentEveTranscriptCallTypeConfirmationPersistenceEntity callTypeConfirmation);

    @Insert
    public abstract void saveCallTypeConfirmationResponsesEntity(List<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> responses);

    /**
     * Filters on msisdn alone, so it zeroes cacheTime on the transcript rows of every caller for
     * that subscriber.
     */
    @Transaction
    @Query("UPDATE `agent_eve_transcript` " +
            "SET `cacheTime` = 0 WHERE `msisdn` = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    /**
     * Returns null when no root row was loaded. Calls are rebuilt into a new list, the
     * confirmation is unwrapped together with its responses, and settings are assigned as loaded.
     */
    private IAgentEveTranscriptPersistenceEntity convertFull(AgentEveTranscriptFull full) {
        if (full == null || full.persistenceEntity == null) {
            return null;
        }

        AgentEveTranscriptPersistenceEntity entity = full.persistenceEntity;
        entity.callTypeConfirmation = convertCallTypeConfirmationFull(full.callTypeConfirmation);
        entity.calls = convertCalls(full.calls);
        entity.settings = full.settings;
        return entity;
    }

    private AgentEveTranscriptCallPersistenceEntity convertCallFull(AgentEveTranscriptCallFull full) {
        if (full == null || full.persistenceEntity == null) {
            return null;
        }
        AgentEveTranscriptCallPersistenceEntity callEntity = full.persistenceEntity;
        callEntity.callTranscript = full.callTranscript;
        return callEntity;
    }

    private AgentEveTranscriptCallTypeConfirmationPersistenceEntity convertCallTypeConfirmationFull(AgentEveTranscriptCallTypeConfirmationFull full) {
        if (full == null || full.persistenceEntity == null) {
            return null;
        }
        AgentEveTranscriptCallTypeConfirmationPersistenceEntity confirmationEntity = full.persistenceEntity;
        confirmationEntity.responses = full.responses;
        return confirmationEntity;
    }

    /**
     * Returns null rather than an empty list for null or empty input, so entity.calls is null when
     * no calls are stored. Calls without a row are dropped, so the result can be shorter than the
     * input.
     */
    private List<AgentEveTranscriptCallPersistenceEntity> convertCalls(List<AgentEveTranscriptCallFull> fullCalls) {
        if (UtilCollections.isEmpty(fullCalls)) return null;
        List<AgentEveTranscriptCallPersistenceEntity> convertedCalls = new ArrayList<>();

        for (AgentEveTranscriptCallFull full : fullCalls) {
            AgentEveTranscriptCallPersistenceEntity convertedCall = convertCallFull(full);
            if (convertedCall != null) {
                convertedCalls.add(convertedCall);
            }
        }

        return convertedCalls;
    }

    /**
     * Example: two calls stored as 40 and 41; the second call's transcript lines get parentId 41.
     */
    private void saveCalls(List<AgentEveTranscriptCallPersistenceEntity> calls, long parentId) {
        if (UtilCollections.isEmpty(calls)) return;
        for (AgentEveTranscriptCallPersistenceEntity call : calls) call.parentId = parentId;
        // Room returns the row ids in input order; each call's lines take its row id as parentId.
        List<Long> ids = saveCallsEntity(calls);
        for (int i = 0; i < ids.size(); i++) {
            saveCallTranscript(calls.get(i).callTranscript, ids.get(i));
        }
    }

    private void saveCallTranscript(List<AgentEveTranscriptCallTranscriptionPersistenceEntity> callTranscript, long callId) {
        if (UtilCollections.isEmpty(callTranscript)) return;
        for (AgentEveTranscriptCallTranscriptionPersistenceEntity line : callTranscript) {
            line.parentId = callId;
        }
        saveCallTranscriptEntity(callTranscript);
    }

    /**
     * A single-object insert returns the confirmation's row id directly, and that id becomes the
     * responses' parentId.
     */
    private void saveCallTypeConfirmation(AgentEveTranscriptCallTypeConfirmationPersistenceEntity persistenceEntity, long parentId) {
        if (persistenceEntity == null) {
            return;
        }

        persistenceEntity.parentId = parentId;
        long persistenceEntityId = saveCallTypeConfirmationEntity(persistenceEntity);
        saveCallTypeConfirmationResponses(persistenceEntity.responses, persistenceEntityId);
    }

    private void saveCallTypeConfirmationResponses(List<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> responses, long persistenceEntityId) {
        if (UtilCollections.isEmpty(responses)) return;
        for (AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity response : responses) {
            response.parentId = persistenceEntityId;
        }
        saveCallTypeConfirmationResponsesEntity(responses);
    }

    /**
     * Settings all point at the root, so they are stamped with the same parentId and inserted as
     * one batch.
     */
    private void saveSettings(List<AgentEveTranscriptSettingPersistenceEntity> settings, long parentId) {
        if (UtilCollections.isEmpty(settings)) return;
        for (AgentEveTranscriptSettingPersistenceEntity setting : settings) {
            setting.parentId = parentId;
        }
        saveSettingsEntity(settings);
    }
}
