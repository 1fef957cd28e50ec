/*
 * Joins one rate plan component price entity with its list of badge entities; the holder has no
 * behaviour, and the list stays null until it is assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanComponentPricePersistenceEntity;

public class WidgetTariffRatePlanComponentPriceFull {

    public WidgetTariffRatePlanComponentPricePersistenceEntity widgetTariffRatePlanComponentPricePersistenceEntity;

    public List<WidgetTariffBadgePersistenceEntity> badges;
}
