/*
 * Turns a stored rate-plan badge into its domain badge, copying the title and mapping the stored
 * color name to a color through SelectorTariff. A null input returns null, so callers' lists may
 * then hold null entries.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanBadge;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanBadgeImpl;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanBadgePersistenceEntity;

public class EntityTariffRatePlanBadgeAdapter {

    public EntityTariffRatePlanBadge adapt(ITariffRatePlanBadgePersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;

        return EntityTariffRatePlanBadgeImpl.Builder.anEntityTariffRatePlanBadge()
                .title(persistenceEntity.getTitle())
                .color(SelectorTariff.getBadgeColor(persistenceEntity.getColor()))
                .build();
    }
}
