/*
 * Converts a tariff section, given either as a database persistence entity or as a data entity,
 * into one EntityTariffSectionHeader built through its builder. Both overloads copy the title and
 * icon and take at most one badge: the first in the section's list, converted by
 * EntityTariffBadgeAdapter. Only the data-entity path passes the icon URL through
 * EntityTariffIconAdapter, which is created on first use and then kept.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSectionHeader;
import ru.quararo.tariffs.logic.entities.EntityTariffSectionHeaderImpl;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSection;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffSectionPersistenceEntity;

public class EntityTariffSectionHeaderAdapter {

    /**
     * Created on first need by getIconAdapter and reused after that, so read it only through that
     * getter.
     */
    private EntityTariffIconAdapter iconAdapter;

    /**
     * Null input gives null, and the icon URL is copied as stored, with no icon adapter step.
     */
    public EntityTariffSectionHeader adaptForTariffSection(ITariffSectionPersistenceEntity tariffSection) {
        if (tariffSection == null) {
            return null;
        }

        EntityTariffSectionHeaderImpl.Builder builder = EntityTariffSectionHeaderImpl.Builder.anEntityTariffSectionHeader()
                .title(tariffSection.title())
                .iconUrl(tariffSection.iconUrl());

        // Badges after the first are ignored, and a null or empty list leaves the header without a
        // badge.
        List<? extends ITariffBadgePersistenceEntity> badges = tariffSection.getBadges();
        if (UtilCollections.isNotEmpty(badges)) {
            builder.badge(new EntityTariffBadgeAdapter().adaptForTariffSection(badges.get(0)));
        }

        return builder.build();
    }

    public EntityTariffSectionHeader adaptForTariffSection(DataEntityTariffSection tariffSection) {
        if (tariffSection == null) {
            return null;
        }

        EntityTariffSectionHeaderImpl.Builder builder = EntityTariffSectionHeaderImpl.Builder.anEntityTariffSectionHeader()
                .title(tariffSection.getTitle())
                .iconUrl(getIconAdapter().adapt(tariffSection.getIconUrl()));

        List<DataEntityTariffBadge> badges = tariffSection.getBadges();
        if (UtilCollections.isNotEmpty(badges)) {
            builder.badge(new EntityTariffBadgeAdapter().adaptForTariffSection(badges.get(0)));
        }

        return builder.build();
    }

    private EntityTariffIconAdapter getIconAdapter() {
        if (iconAdapter == null) {
            iconAdapter = new EntityTariffIconAdapter();
        }
        return iconAdapter;
    }
}
