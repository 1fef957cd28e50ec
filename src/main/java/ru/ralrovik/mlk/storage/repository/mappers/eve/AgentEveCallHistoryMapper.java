/*
 * Converts a call-history network response into its persistence entity: a title, a list of options
 * each holding its calls, and a list of settings. mapNetworkToDb maps the root and delegates to
 * mapOptions and mapSettings, and mapOptions calls mapCalls for every option. Each list helper
 * turns a null input into a new empty list, so the lists they return are never null. Only a null
 * root gives a null result. Element order is kept at every level, and fields are copied one to one
 * without conversion.
 */
package ru.ralrovik.mlk.storage.repository.mappers.eve;

import static ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionCallPersistenceEntity.Builder.anAgentEveCallHistoryOptionCallPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionPersistenceEntity.Builder.anAgentEveCallHistoryOptionPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryPersistenceEntity.Builder.anAgentEveCallHistoryPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistorySettingPersistenceEntity.Builder.anAgentEveCallHistorySettingPersistenceEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistory;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistoryOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistoryOptionCall;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistorySetting;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistorySettingPersistenceEntity;

public class AgentEveCallHistoryMapper
    extends DataSourceMapper<AgentEveCallHistoryPersistenceEntity, DataEntityAgentEveCallHistory, LoadDataRequest> {

    @Inject
    public AgentEveCallHistoryMapper() {
    }

    /**
     * Copies every call's fields into a new entity. A null input returns an empty list, so an
     * option without calls still gets a non-null calls list.
     */
    private List<AgentEveCallHistoryOptionCallPersistenceEntity> mapCalls(List<DataEntityAgentEveCallHistoryOptionCall> networkData) {
        List<AgentEveCallHistoryOptionCallPersistenceEntity> calls = new ArrayList<>();

        if (networkData == null) {
            return calls;
        }

        for (DataEntityAgentEveCallHistoryOptionCall call : networkData) {
            calls.add(anAgentEveCallHistoryOptionCallPersistenceEntity()
                .imageUrl(call.getImageUrl())
                .callerMsisdn(call.getCallerMsisdn())
                .lastReplyDate(call.getLastReplyDate())
                .botImageUrl(call.getBotImageUrl())
                .newCallsCount(call.getNewCallsCount())
                .callCategory(call.getCallCategory())
                .callCategoryId(call.getCallCategoryId())
                .build());
        }

        return calls;
    }

    /**
     * Each option's calls go through mapCalls. Two options with 3 and null calls become two
     * entities whose call lists have sizes 3 and 0.
     */
    private List<AgentEveCallHistoryOptionPersistenceEntity> mapOptions(List<DataEntityAgentEveCallHistoryOption> networkData) {
        List<AgentEveCallHistoryOptionPersistenceEntity> options = new ArrayList<>();

        if (networkData == null) {
            return options;
        }

        for (DataEntityAgentEveCallHistoryOption option : networkData) {
            options.add(anAgentEveCallHistoryOptionPersistenceEntity()
                .optionLabel(option.getOptionLabel())
                .isActive(option.isActive())
                .calls(mapCalls(option.getCalls()))
                .build());
        }

        return options;
    }

    /**
     * Copies only the title and option id of each setting. A null settings list becomes an empty
     * list.
     */
    private List<AgentEveCallHistorySettingPersistenceEntity> mapSettings(List<DataEntityAgentEveCallHistorySetting> networkData) {
        List<AgentEveCallHistorySettingPersistenceEntity> settings = new ArrayList<>();

        if (networkData == null) {
            return settings;
        }

        for (DataEntityAgentEveCallHistorySetting setting : networkData) {
            settings.add(anAgentEveCallHistorySettingPersistenceEntity()
                .title(setting.getTitle())
                .optionId(setting.getOptionId())
                .build());
        }

        return settings;
    }

    /**
     * A null response returns null, unlike the nested lists, which become empty when null.
     */
    @Override
    public AgentEveCallHistoryPersistenceEntity mapNetworkToDb(DataEntityAgentEveCallHistory networkData) {
        if (networkData == null) {
            return null;
        }
        return anAgentEveCallHistoryPersistenceEntity()
            .title(networkData.getTitle())
            .options(mapOptions(networkData.getOptions()))
            .settings(mapSettings(networkData.getSettings()))
            .build();
    }
}
