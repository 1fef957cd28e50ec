/*
 * Bundles a widget tariff entity with its full rate plan and its full config, the outermost holder
 * in this nested structure.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffPersistenceEntity;

public class WidgetTariffFull {

    public WidgetTariffPersistenceEntity widgetTariffPersistenceEntity;

    public WidgetTariffRatePlanFull widgetTariffRatePlanFull;

    public WidgetTariffConfigFull widgetTariffConfigFull;
}
