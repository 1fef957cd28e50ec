/*
 * Gathers a rate plan entity, its next-charge entity and its component prices, each wrapped with
 * its badges, into one holder with public fields and no logic.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanNextChargePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanPersistenceEntity;

public class WidgetTariffRatePlanFull {

    public WidgetTariffRatePlanPersistenceEntity widgetTariffRatePlanPersistenceEntity;

    public WidgetTariffRatePlanNextChargePersistenceEntity nextCharge;

    public List<WidgetTariffRatePlanComponentPriceFull> componentPrices;
}
