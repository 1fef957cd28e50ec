/*
 * Turns a network transcript entity into a tree of persistence entities for storage.
 * mapNetworkToDb builds the root from the caller msisdn and new-call count, then hands each nested
 * part to a private helper: the call-type confirmation with its responses, the calls with each
 * call's transcript lines, and the settings. The helpers keep no state and do not depend on each
 * other, so their call order does not matter. A null root or null confirmation maps to null, while
 * a null list maps to a fresh empty list.
 */
package ru.ralrovik.mlk.storage.repository.mappers.eve;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscript;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscriptCall;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscriptCallTranscription;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscriptCallTypeConfirmation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscriptCallTypeConfirmationResponse;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscriptSetting;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTranscriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptSettingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRequest;

/**
 * Implements only the network-to-database direction of DataSourceMapper; the type arguments fix
 * the persistence entity, the network entity and the request type this mapper serves.
 */
public class AgentEveTranscriptMapper extends DataSourceMapper<AgentEveTranscriptPersistenceEntity, DataEntityAgentEveTranscript, AgentEveTranscriptRequest> {

    /**
     * Takes no dependencies, so the generated factory can build it with a plain constructor call.
     */
    @Inject
    public AgentEveTranscriptMapper() {}

    /**
     * Builds one transcription entity per input line, keeping input order and copying message and
     * party, so three lines in give three entities in the same order; a null list returns the new
     * empty list instead of null.
     */
    private List<AgentEveTranscriptCallTranscriptionPersistenceEntity> mapCallTranscript(List<DataEntityAgentEveTranscriptCallTranscription> networkData) {
        List<AgentEveTranscriptCallTranscriptionPersistenceEntity> entities = new ArrayList<>();
        if (networkData == null) return entities;

        for (DataEntityAgentEveTranscriptCallTranscription networkTranscription : networkData) {
            entities.add(
                    AgentEveTranscriptCallTranscriptionPersistenceEntity.Builder.anAgentEveTranscriptCallTranscriptionPersistenceEntity()
                            .message(networkTranscription.getMessage())
                            .party(networkTranscription.getParty())
                            .build());
        }

        return entities;
    }

    /**
     * Returns null for a missing confirmation, so the root entity then stores null rather than an
     * empty confirmation; otherwise the survey is copied and the responses go through
     * mapCallTypeConfirmationResponses.
     */
    private AgentEveTranscriptCallTypeConfirmationPersistenceEntity mapCallTypeConfirmation(DataEntityAgentEveTranscriptCallTypeConfirmation networkData) {
        if (networkData == null) return null;

        return AgentEveTranscriptCallTypeConfirmationPersistenceEntity.Builder.anAgentEveTranscriptCallTypeConfirmationPersistenceEntity()
                .survey(networkData.getSurvey())
                .responses(mapCallTypeConfirmationResponses(networkData.getResponses()))
                .build();
    }

    /**
     * Returns the fresh empty list whenever UtilCollections.isEmpty reports no input; otherwise
     * copies the title and response type of each response, in input order.
     */
    private List<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> mapCallTypeConfirmationResponses(List<DataEntityAgentEveTranscriptCallTypeConfirmationResponse> networkData) {
        List<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> entities = new ArrayList<>();
        if (UtilCollections.isEmpty(networkData)) return entities;

        for (DataEntityAgentEveTranscriptCallTypeConfirmationResponse networkTypeConfirmationResponse : networkData) {
            entities.add(AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.Builder.anAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity()
                    .title(networkTypeConfirmationResponse.getTitle())
                    .responseType(networkTypeConfirmationResponse.getResponseType())
                    .build());
        }

        return entities;
    }

    /**
     * Copies each call's scalar fields one to one, with the data entity's category id landing in
     * callCategoryId, and nests the call's transcript through mapCallTranscript so a call without
     * transcript lines gets an empty list.
     */
    private List<AgentEveTranscriptCallPersistenceEntity> mapCalls(List<DataEntityAgentEveTranscriptCall> networkData) {
        List<AgentEveTranscriptCallPersistenceEntity> entities = new ArrayList<>();
        if (networkData == null) return entities;

        for (DataEntityAgentEveTranscriptCall networkCall : networkData) {
            entities.add(AgentEveTranscriptCallPersistenceEntity.Builder.anAgentEveTranscriptCallPersistenceEntity()
                    .callId(networkCall.getCallId())
                    .isNewCall(networkCall.isNewCall())
                    .callDate(networkCall.getCallDate())
                    .botImageUrl(networkCall.getBotImageUrl())
                    .callCategory(networkCall.getCallCategory())
                    .callCategoryId(networkCall.getCategoryId())
                    .isCallRecordExist(networkCall.isCallRecordExist())
                    .callRecordDuration(networkCall.getCallRecordDuration())
                    .callTranscript(mapCallTranscript(networkCall.getCallTranscript()))
                    .build());
        }

        return entities;
    }

    /**
     * Keeps only the title and option id of each setting, in input order.
     */
    private List<AgentEveTranscriptSettingPersistenceEntity> mapSettings(List<DataEntityAgentEveTranscriptSetting> networkData) {
        List<AgentEveTranscriptSettingPersistenceEntity> entities = new ArrayList<>();
        if (networkData == null) return entities;

        for (DataEntityAgentEveTranscriptSetting networkSetting : networkData) {
            entities.add(
                    AgentEveTranscriptSettingPersistenceEntity.Builder.anAgentEveTranscriptSettingPersistenceEntity()
                            .title(networkSetting.getTitle())
                            .optionId(networkSetting.getOptionId())
                            .build());
        }

        return entities;
    }

    @Override
    public AgentEveTranscriptPersistenceEntity mapNetworkToDb(DataEntityAgentEveTranscript networkData) {
        // A null network entity yields null, so callers must handle a missing result rather than
        // an empty entity.
        if (networkData == null) return null;

        return AgentEveTranscriptPersistenceEntity.Builder.anAgentEveTranscriptPersistenceEntity()
                .callerMsisdn(networkData.getCallerMsisdn())
                .newCallsCount(networkData.getNewCallsCount())
                .callTypeConfirmation(mapCallTypeConfirmation(networkData.getCallTypeConfirmation()))
                .calls(mapCalls(networkData.getCalls()))
                .settings(mapSettings(networkData.getSettings()))
                .build();
    }
}
