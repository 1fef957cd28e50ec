/*
 * Builds a tariff badge from a stored widget badge by copying its title and resolving its color
 * name through SelectorTariff.getBadgeColor.
 */
package ru.ralrovik.mlk.logic.entities.widget_tariff.adapters;

import ru.quararo.tariffs.logic.entities.EntityTariffBadgeImpl;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffBadgePersistenceEntity;

public class EntityWidgetTariffBadgeAdapter extends EntityAdapter<IWidgetTariffBadgePersistenceEntity, EntityTariffBadgeImpl.Builder> {

    public EntityTariffBadgeImpl adaptForWidgetTariff(IWidgetTariffBadgePersistenceEntity persistenceEntity) {
        // Null input gives null, which EntityWidgetTariffRatePlanComponentPriceAdapter still
        // passes on to builder.badge.
        if (persistenceEntity == null) return null;

        return EntityTariffBadgeImpl
                .Builder
                .anEntityTariffBadge()
                .title(persistenceEntity.title())
                .color(SelectorTariff.getBadgeColor(persistenceEntity.color()))
                .build();
    }
}
