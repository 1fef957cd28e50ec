/*
 * Maps stored badge records to EntityTariffBadgeImpl, passing color, type and location values
 * through SelectorTariff. The current-tariff mapping keeps only title and color. The two section
 * overloads, one for data entities and one for persistence entities, also carry icon, type,
 * location and counter limit.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import ru.quararo.tariffs.logic.entities.EntityTariffBadgeImpl;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffBadgePersistenceEntity;

public class EntityTariffBadgeAdapter {
    /**
     * Null input returns null; icon, type, location and counter limit are not set on this path.
     */
    public EntityTariffBadgeImpl adaptForTariffCurrent(ITariffBadgePersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;
        return EntityTariffBadgeImpl.Builder.anEntityTariffBadge()
                .title(persistenceEntity.title())
                .color(SelectorTariff.getBadgeColor(persistenceEntity.color()))
                .build();
    }

    /**
     * Null input gives null. The result holds the same fields as the persistence overload below,
     * so change both together.
     */
    public EntityTariffBadgeImpl adaptForTariffSection(DataEntityTariffBadge dataEntity) {
        if (dataEntity == null) return null;
        return EntityTariffBadgeImpl.Builder.anEntityTariffBadge()
                .title(dataEntity.getTitle())
                .color(SelectorTariff.getBadgeColor(dataEntity.getColor()))
                .iconUrl(dataEntity.getIconUrl())
                .type(SelectorTariff.getBadgeType(dataEntity.getType()))
                .location(SelectorTariff.getBadgeLocation(dataEntity.getLocation()))
                .counterLimit(dataEntity.getCounterLimit())
                .build();
    }

    public EntityTariffBadgeImpl adaptForTariffSection(ITariffBadgePersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;
        return EntityTariffBadgeImpl.Builder.anEntityTariffBadge().title(persistenceEntity.title())
                .color(SelectorTariff.getBadgeColor(persistenceEntity.color()))
                .iconUrl(persistenceEntity.getIconUrl())
                .type(SelectorTariff.getBadgeType(persistenceEntity.getType()))
                .location(SelectorTariff.getBadgeLocation(persistenceEntity.getLocation()))
                .counterLimit(persistenceEntity.getCounterLimit())
                .build();
    }
}
