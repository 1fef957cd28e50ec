/*
 * Builds a tariff section header from either of two sources, a data entity or a persistence
 * entity, using its title, icon and at most one badge. Only the data-entity path sends the icon
 * URL through EntityTariffIconAdapter. The persistence path uses the stored icon URL as it is.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffSectionHeaderImpl;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSection;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffSectionPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityTariffSectionHeaderAdapter {

    private final ApiConfigProvider apiConfigProvider;

    /**
     * Created on first use by getIconAdapter and then reused. It is not synchronized.
     */
    private EntityTariffIconAdapter iconAdapter;

    public EntityTariffSectionHeaderAdapter(ApiConfigProvider apiConfigProvider) {
        this.apiConfigProvider = apiConfigProvider;
    }

    private EntityTariffIconAdapter getIconAdapter() {
        if (iconAdapter == null) {
            iconAdapter = new EntityTariffIconAdapter(apiConfigProvider);
        }
        return iconAdapter;
    }

    /**
     * Returns null for a null entity. Here the icon URL is passed through the icon adapter before
     * it is stored.
     */
    public EntityTariffSectionHeaderImpl adaptForTariffSection(DataEntityTariffSection entity) {
        if (entity == null) {
            return null;
        }

        EntityTariffSectionHeaderImpl.Builder builder = EntityTariffSectionHeaderImpl.Builder.anEntityTariffSectionHeader()
                .title(entity.getTitle())
                .iconUrl(getIconAdapter().adapt(entity.getIconUrl()))
                ;

        // Only the first badge is shown. Any further badges in the list are ignored.
        if (UtilCollections.isNotEmpty(entity.getBadges())) {
            builder.badge(new EntityTariffBadgeAdapter().adaptForTariffSection(entity.getBadges().get(0)));
        }

        return builder.build();
    }

    /**
     * Overload for stored sections. It reads title() and iconUrl() directly, with no icon
     * adaptation.
     */
    public EntityTariffSectionHeaderImpl adaptForTariffSection(ITariffSectionPersistenceEntity entity) {
        if (entity == null) {
            return null;
        }

        EntityTariffSectionHeaderImpl.Builder builder = EntityTariffSectionHeaderImpl.Builder.anEntityTariffSectionHeader()
                .title(entity.title())
                .iconUrl(entity.iconUrl())
        ;

        if (UtilCollections.isNotEmpty(entity.getBadges())) {
            builder.badge(new EntityTariffBadgeAdapter().adaptForTariffSection(entity.getBadges().get(0)));
        }

        return builder.build();
    }
}
