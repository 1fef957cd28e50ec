/*
 * Converts the agent main-screen network entity into its persistence entity. Scalar texts (titles
 * and description) are copied directly. Each nested list and the call-history block is mapped by
 * its own private helper. mapBadges serves two callers: the top-level badges and the badges every
 * active option shows on missing permissions. Every helper returns null for null input, so here a
 * missing list stays null instead of becoming empty as in the call-history mapper. Element order
 * is kept, and values are copied without conversion.
 */
package ru.ralrovik.mlk.storage.repository.mappers.eve;

import static ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainActiveOptionPersistenceEntity.Builder.anAgentEveMainActiveOptionPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainAvailableOptionPersistenceEntity.Builder.anAgentEveMainAvailableOptionPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainBadgePersistenceEntity.Builder.anAgentEveMainBadgePersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainCallHistoryPersistenceEntity.Builder.anAgentEveMainCallHistoryPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainFeaturePersistenceEntity.Builder.anAgentEveMainFeaturePersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainInfoPersistenceEntity.Builder.anAgentEveMainInfoPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainPersistenceEntity.Builder.anAgentEveMainPersistenceEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMain;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMainActiveOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMainAvailableOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMainBadge;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMainCallHistory;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMainFeature;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMainInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainActiveOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainAvailableOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainFeaturePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainPersistenceEntity;

/**
 * Uses the generic LoadDataRequest as its request type and overrides only the network-to-database
 * direction.
 */
public class AgentEveMainMapper extends DataSourceMapper<AgentEveMainPersistenceEntity, DataEntityAgentEveMain, LoadDataRequest> {

    /**
     * Empty injectable constructor used by AgentEveMainMapper_Factory, since the mapper has no
     * dependencies.
     */
    @Inject
    public AgentEveMainMapper() {

    }

    /**
     * Builds one entity per active option, keeping order. The getter getRequiredPermissionsScheme
     * feeds the builder method requiredPermissionScheme, so a rename on one side does not carry
     * over to the other. Each option's missing-permissions badges go through mapBadges and stay
     * null when absent.
     */
    private List<AgentEveMainActiveOptionPersistenceEntity> mapActiveOptions(List<DataEntityAgentEveMainActiveOption> source) {
        if (source == null) return null;
        List<AgentEveMainActiveOptionPersistenceEntity> list = new ArrayList<>();
        for (DataEntityAgentEveMainActiveOption option : source) {
            list.add(anAgentEveMainActiveOptionPersistenceEntity()
                .optionId(option.getOptionId())
                .optionName(option.getOptionName())
                .description(option.getDescription())
                .requiredPermissionScheme(option.getRequiredPermissionsScheme())
                .siteUrl(option.getSiteUrl())
                .imageUrl(option.getImageUrl())
                .badgesOnMissingPermissions(mapBadges(option.getBadgesOnMissingPermissions()))
                .build());
        }
        return list;
    }

    /**
     * Copies available options in order. The getter getIsToggleEnabled feeds the builder method
     * isToggleEnable, so the names differ between the two sides.
     */
    private List<AgentEveMainAvailableOptionPersistenceEntity> mapAvailableOptions(List<DataEntityAgentEveMainAvailableOption> source) {
        if (source == null) return null;
        List<AgentEveMainAvailableOptionPersistenceEntity> list = new ArrayList<>();
        for (DataEntityAgentEveMainAvailableOption option : source) {
            list.add(anAgentEveMainAvailableOptionPersistenceEntity()
                .optionId(option.getOptionId())
                .optionName(option.getOptionName())
                .description(option.getDescription())
                .imageUrl(option.getImageUrl())
                .isToggleEnable(option.getIsToggleEnabled())
                .siteUrl(option.getSiteUrl())
                .build());
        }
        return list;
    }

    /**
     * Shared by mapNetworkToDb and mapActiveOptions, so any change here alters both the top-level
     * badges and the per-option badges.
     */
    private List<AgentEveMainBadgePersistenceEntity> mapBadges(List<DataEntityAgentEveMainBadge> source) {
        if (source == null) return null;
        List<AgentEveMainBadgePersistenceEntity> list = new ArrayList<>();
        for (DataEntityAgentEveMainBadge badge : source) {
            list.add(anAgentEveMainBadgePersistenceEntity()
                .title(badge.getTitle())
                .badgeType(badge.getBadgeType())
                .color(badge.getColor())
                .build());
        }
        return list;
    }

    /**
     * Maps a single block rather than a list. A missing call-history section gives null, not an
     * empty entity.
     */
    private AgentEveMainCallHistoryPersistenceEntity mapCallHistory(DataEntityAgentEveMainCallHistory source) {
        if (source == null) return null;
        return anAgentEveMainCallHistoryPersistenceEntity()
            .hideOnMissingPermissions(source.getHideOnMissingPermissions())
            .imageUrl(source.getImageUrl())
            .title(source.getTitle())
            .newCallsCount(source.getNewCallsCount())
            .build();
    }

    /**
     * Copies title/value pairs in order. A null feature list stays null.
     */
    private List<AgentEveMainFeaturePersistenceEntity> mapFeatures(List<DataEntityAgentEveMainFeature> source) {
        if (source == null) return null;
        List<AgentEveMainFeaturePersistenceEntity> list = new ArrayList<>();
        for (DataEntityAgentEveMainFeature feature : source) {
            list.add(anAgentEveMainFeaturePersistenceEntity()
                .title(feature.getTitle())
                .value(feature.getValue())
                .build());
        }
        return list;
    }

    /**
     * Copies every info entry field one to one, including its permission flag and colour. A null
     * list stays null.
     */
    private List<AgentEveMainInfoPersistenceEntity> mapInfo(List<DataEntityAgentEveMainInfo> source) {
        if (source == null) return null;
        List<AgentEveMainInfoPersistenceEntity> list = new ArrayList<>();
        for (DataEntityAgentEveMainInfo info : source) {
            list.add(anAgentEveMainInfoPersistenceEntity()
                .infoType(info.getInfoType())
                .showOnMissingPermissions(info.getShowOnMissingPermissions())
                .title(info.getTitle())
                .imageUrl(info.getImageUrl())
                .description(info.getDescription())
                .caption(info.getCaption())
                .color(info.getColor())
                .build());
        }
        return list;
    }

    /**
     * A null response returns null. Each nested section is mapped on its own, so one absent
     * section leaves only that field null.
     */
    @Override
    public AgentEveMainPersistenceEntity mapNetworkToDb(DataEntityAgentEveMain networkData) {
        if (networkData == null) return null;
        return anAgentEveMainPersistenceEntity()
            .title(networkData.getTitle())
            .activeOptionTitle(networkData.getActiveOptionTitle())
            .availableOptionsTitle(networkData.getAvailableOptionsTitle())
            .description(networkData.getDescription())
            .badges(mapBadges(networkData.getBadges()))
            .info(mapInfo(networkData.getInfo()))
            .callHistory(mapCallHistory(networkData.getCallHistory()))
            .activeOptions(mapActiveOptions(networkData.getActiveOptions()))
            .availableOptions(mapAvailableOptions(networkData.getAvailableOptions()))
            .features(mapFeatures(networkData.getFeatures()))
            .build();
    }
}
