/*
 * Pairs one tariff config combination entity with its full rate plan, as a holder with public
 * fields and no behaviour.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigCombinationPersistenceEntity;

public class WidgetTariffCombinationFull {

    public WidgetTariffConfigCombinationPersistenceEntity tariffConfigCombinationPersistenceEntity;

    public WidgetTariffRatePlanFull ratePlanFull;
}
