/*
 * Converts a persisted agent Eve main record into an EntityAgentEveMain. One helper runs per
 * section (title badge, missing-permissions info, call history, features, active and available
 * options), and their results feed the entity's builder. Every configuration provider met while
 * mapping permissions is also collected into a shared set, which adapt clears first and copies
 * into the entity last. Because that set is instance state, an adapter handles one adapt call at a
 * time, and the order of the builder arguments decides what the copy contains.
 */
package ru.ralrovik.mlk.logic.entities.eve.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMain;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainActiveOption;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainAvailableOption;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainBadgeInfo;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainCallHistory;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainFeatureItem;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainMissingPermissions;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMainTitleInfo;
import ru.ralrovik.mlk.logic.entities.eve.EnumAgentEveMainBadgesType;
import ru.ralrovik.mlk.logic.selectors.SelectorColors;
import ru.ralrovik.mlk.logic.selectors.SelectorEve;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainActiveOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainAvailableOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainFeaturePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainPersistenceEntity;

public class AgentEveMainAdapter extends EntityAdapter<IAgentEveMainPersistenceEntity, EntityAgentEveMain> {

    /**
     * Filled as a side effect of adaptActiveOptions and parseConfigurationProviders, and cleared at
     * the start of each adapt call.
     */
    private final Set<String> allConfigurationsProviders = new HashSet<>();

    /**
     * Returns null when the record or its active option list is missing, but returns an empty list
     * when the list exists and is empty.
     */
    private List<EntityAgentEveMainActiveOption> adaptActiveOptions(IAgentEveMainPersistenceEntity dataEntity) {
        if (dataEntity == null || dataEntity.getActiveOptions() == null) {
            return null;
        }

        List<EntityAgentEveMainActiveOption> result = new ArrayList<>();
        for (IAgentEveMainActiveOptionPersistenceEntity dataActiveOption : dataEntity.getActiveOptions()) {
            String configurationProvider = null;
            // An option with an empty or missing permissions scheme gets a null provider and adds
            // nothing to the shared set. Unlike in parseConfigurationProviders, an exception from
            // getConfigurationProvider here is not caught and leaves adapt.
            if (!TextUtils.isEmpty(dataActiveOption.getRequiredPermissionsScheme())) {
                configurationProvider = SelectorEve.getConfigurationProvider(dataActiveOption.getRequiredPermissionsScheme());
            }
            EntityAgentEveMainActiveOption.Builder builder = EntityAgentEveMainActiveOption.Builder.anEntityAgentEveMainActiveOption()
                    .optionName(dataActiveOption.getOptionName())
                    .description(dataActiveOption.getDescription())
                    .imageUrl(dataActiveOption.getImageUrl())
                    .requiredConfigurationProvider(configurationProvider)
                    .optionId(dataActiveOption.getOptionId());
            // Only the badge that findElement returns for type PERMISSIONS_REQUIRED is adapted,
            // and other badge types in this list are ignored; without the list, no permission
            // badge is set on the builder.
            if (dataActiveOption.getBadgesOnMissingPermissions() != null) {
                builder.badgeOnPermission(adaptBadgeInfo(UtilCollections.findElement(dataActiveOption.getBadgesOnMissingPermissions(), element -> EnumAgentEveMainBadgesType.PERMISSIONS_REQUIRED.equals(element.getBadgeType()))));
            }
            if (!TextUtils.isEmpty(configurationProvider)) {
                allConfigurationsProviders.add(configurationProvider);
            }
            result.add(builder.build());
        }

        return result;
    }

    /**
     * Copies each option field by field, with the same null-versus-empty rule as
     * adaptActiveOptions; the toggle flag becomes optionEnabled.
     */
    private List<EntityAgentEveMainAvailableOption> adaptAvailableOptions(IAgentEveMainPersistenceEntity dataEntity) {
        if (dataEntity == null || dataEntity.getAvailableOptions() == null) {
            return null;
        }

        List<EntityAgentEveMainAvailableOption> result = new ArrayList<>();
        for (IAgentEveMainAvailableOptionPersistenceEntity dataAvailableOption : dataEntity.getAvailableOptions()) {
            result.add(EntityAgentEveMainAvailableOption.Builder.anEntityAgentEveMainAvailableOption()
                    .optionName(dataAvailableOption.getOptionName())
                    .description(dataAvailableOption.getDescription())
                    .imageUrl(dataAvailableOption.getImageUrl())
                    .siteUrl(dataAvailableOption.getSiteUrl())
                    .optionEnabled(dataAvailableOption.getIsToggleEnable())
                    .optionId(dataAvailableOption.getOptionId())
                    .build());
        }

        return result;
    }

    /**
     * Null in gives null out, so callers can pass a possibly absent badge without a separate
     * check. The type string goes through SelectorEve.getBadgeType and the colour string is
     * converted to an int.
     */
    private EntityAgentEveMainBadgeInfo adaptBadgeInfo(IAgentEveMainBadgePersistenceEntity dataBadge) {
        if (dataBadge == null) {
            return null;
        }
        return EntityAgentEveMainBadgeInfo.Builder.anEntityAgentEveMainBadgeInfo()
                .titleInfo(dataBadge.getTitle())
                .badgeType(SelectorEve.getBadgeType(dataBadge.getBadgeType()))
                .badgeColor(SelectorColors.getColorFromString(dataBadge.getColor()))
                .build();
    }

    /**
     * The permission list becomes configuration provider names through
     * parseConfigurationProviders, which also records them in the shared set; the new-calls count
     * feeds callsCount.
     */
    private EntityAgentEveMainCallHistory adaptCallHistory(IAgentEveMainPersistenceEntity dataEntity) {
        if (dataEntity == null || dataEntity.getCallHistory() == null) {
            return null;
        }

        IAgentEveMainCallHistoryPersistenceEntity dataCallHistory = dataEntity.getCallHistory();
        return EntityAgentEveMainCallHistory.Builder.anEntityAgentEveMainCallHistory()
                .hideOnMissingPermissions(parseConfigurationProviders(dataCallHistory.getHideOnMissingPermissions()))
                .imageUrl(dataCallHistory.getImageUrl())
                .title(dataCallHistory.getTitle())
                .callsCount(dataCallHistory.getNewCallsCount())
                .build();
    }

    private List<EntityAgentEveMainFeatureItem> adaptFeatures(IAgentEveMainPersistenceEntity dataEntity) {
        if (dataEntity == null || dataEntity.getFeatures() == null) {
            return null;
        }

        List<EntityAgentEveMainFeatureItem> result = new ArrayList<>();
        for (IAgentEveMainFeaturePersistenceEntity dataFeature : dataEntity.getFeatures()) {
            result.add(EntityAgentEveMainFeatureItem.Builder.anEntityAgentEveMainFeatureItem()
                    .title(dataFeature.getTitle())
                    .value(dataFeature.getValue())
                    .build());
        }
        return result;
    }

    /**
     * Only the first info entry is used; a null or empty info list yields null.
     */
    private EntityAgentEveMainMissingPermissions adaptMissingPermissions(IAgentEveMainPersistenceEntity dataEntity) {
        if (dataEntity == null || UtilCollections.isEmpty(dataEntity.getInfo())) {
            return null;
        }

        IAgentEveMainInfoPersistenceEntity dataInfo = dataEntity.getInfo().get(0);
        return EntityAgentEveMainMissingPermissions.Builder.anEntityAgentEveMainMissingPermissions()
                .imageUrl(dataInfo.getImageUrl())
                .title(dataInfo.getTitle())
                .description(dataInfo.getDescription())
                .caption(dataInfo.getCaption())
                .color(SelectorColors.getColorFromString(dataInfo.getColor()))
                .showOnMissingPermissions(parseConfigurationProviders(dataInfo.getShowOnMissingPermissions()))
                .build();
    }

    /**
     * Returns a title info even when no PRICE badge is found, with badgePrice then null from
     * adaptBadgeInfo; only the badge that findElement returns is used.
     */
    private EntityAgentEveMainTitleInfo adaptTitleInfo(IAgentEveMainPersistenceEntity dataEntity) {
        if (dataEntity == null) {
            return null;
        }

        IAgentEveMainBadgePersistenceEntity priceBadge = UtilCollections.findElement(dataEntity.getBadges(), dataBadge -> EnumAgentEveMainBadgesType.PRICE.equals(dataBadge.getBadgeType()));

        return EntityAgentEveMainTitleInfo.Builder.anEntityAgentEveMainTitleInfo()
                .badgePrice(adaptBadgeInfo(priceBadge))
                .description(dataEntity.getDescription())
                .build();
    }

    /**
     * Maps each permission to its provider and drops duplicates through a HashSet, so two
     * permissions with the same provider yield one entry, and the result order need not follow the
     * input. Permissions for which getConfigurationProvider throws are left out of both the result
     * and the shared set. An empty input returns the immutable Collections.emptyList(), so callers
     * must not add to that result.
     */
    private List<String> parseConfigurationProviders(List<String> showOnMissingPermissions) {
        if (UtilCollections.isEmpty(showOnMissingPermissions)) {
            return Collections.emptyList();
        }

        Set<String> providers = new HashSet<>();

        for (String permission : showOnMissingPermissions) {
            try {
                String provider = SelectorEve.getConfigurationProvider(permission);
                providers.add(provider);
                // Recorded here as well, so the entity-wide provider list includes providers that
                // appear only in call history or missing-permission info.
                allConfigurationsProviders.add(provider);
            } catch (Exception e) {
                // permissions that can't be mapped to a provider are skipped
            }
        }
        return new ArrayList<>(providers);
    }

    public EntityAgentEveMain adapt(IAgentEveMainPersistenceEntity dataEntity) {
        // Cleared first because the set lives on the adapter; without this, providers from an
        // earlier record would show up in this one.
        allConfigurationsProviders.clear();

        // Java evaluates the builder arguments top to bottom, so the helpers that fill the shared
        // set all run before the last argument copies it; moving that copy higher would drop
        // providers. The copy also keeps the entity's list apart from the next clear(). dataEntity
        // must be non-null: the helpers return null for it, but getActiveOptionTitle is called on
        // it directly.
        return EntityAgentEveMain.Builder.anEntityAgentEveMain()
                .titleInfo(adaptTitleInfo(dataEntity))
                .missingPermissions(adaptMissingPermissions(dataEntity))
                .callHistory(adaptCallHistory(dataEntity))
                .features(adaptFeatures(dataEntity))
                .activeOptionsTitle(dataEntity.getActiveOptionTitle())
                .activeOptions(adaptActiveOptions(dataEntity))
                .availableOptionsTitle(dataEntity.getAvailableOptionsTitle())
                .availableOptions(adaptAvailableOptions(dataEntity))
                .allConfigurationsProviders(new ArrayList<>(allConfigurationsProviders))
                .build();
    }
}
