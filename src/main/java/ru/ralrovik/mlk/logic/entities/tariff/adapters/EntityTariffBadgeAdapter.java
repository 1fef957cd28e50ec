/*
 * Builds EntityTariffBadge values from either a stored badge record or a badge data entity. Raw
 * color, type and location strings are mapped through SelectorTariff. Every method returns null
 * for a null input.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffBadge;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffBadgePersistenceEntity;

public class EntityTariffBadgeAdapter extends EntityAdapter<ITariffBadgePersistenceEntity, EntityTariffBadge.Builder> {

    /**
     * Copies only the title and the mapped color. Icon, type, location and counter limit stay at
     * the builder's defaults.
     */
    public EntityTariffBadge adaptForTariffCurrent(ITariffBadgePersistenceEntity iTariffBadgePersistenceEntity) {
        if (iTariffBadgePersistenceEntity == null) {
            return null;
        }

        return EntityTariffBadge
                .Builder
                .anEntityTariffBadge()
                .title(iTariffBadgePersistenceEntity.title())
                .color(SelectorTariff.getBadgeColor(iTariffBadgePersistenceEntity.color()))
                .build();
    }

    /**
     * The section variant also sets the icon, the mapped type and location, and the counter limit.
     */
    public EntityTariffBadge adaptForTariffSection(ITariffBadgePersistenceEntity iTariffBadgePersistenceEntity) {
        if (iTariffBadgePersistenceEntity == null) {
            return null;
        }

        return EntityTariffBadge
                .Builder
                .anEntityTariffBadge()
                .title(iTariffBadgePersistenceEntity.title())
                .color(SelectorTariff.getBadgeColor(iTariffBadgePersistenceEntity.color()))
                .iconUrl(iTariffBadgePersistenceEntity.getIconUrl())
                .type(SelectorTariff.getBadgeType(iTariffBadgePersistenceEntity.getType()))
                .location(SelectorTariff.getBadgeLocation(iTariffBadgePersistenceEntity.getLocation()))
                .counterLimit(iTariffBadgePersistenceEntity.getCounterLimit())
                .build();
    }

    /**
     * Fills the same fields as the stored-record section variant, read from the data entity's
     * getters. Both variants must stay in step so that badges from either source look alike.
     */
    public EntityTariffBadge adaptForTariffSection(DataEntityTariffBadge dataEntityTariffBadge) {
        if (dataEntityTariffBadge == null) {
            return null;
        }
        return EntityTariffBadge
                .Builder
                .anEntityTariffBadge()
                .title(dataEntityTariffBadge.getTitle())
                .color(SelectorTariff.getBadgeColor(dataEntityTariffBadge.getColor()))
                .iconUrl(dataEntityTariffBadge.getIconUrl())
                .type(SelectorTariff.getBadgeType(dataEntityTariffBadge.getType()))
                .location(SelectorTariff.getBadgeLocation(dataEntityTariffBadge.getLocation()))
                .counterLimit(dataEntityTariffBadge.getCounterLimit())
                .build();
    }
}
