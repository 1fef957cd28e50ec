/*
 * Converts one stored config combination into an EntityTariffConfigCombination that holds its id
 * and, when present, its rate plan; null input gives null.
 */
package ru.ralrovik.mlk.logic.entities.widget_tariff.adapters;

import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffConfigCombinationPersistenceEntity;

public class EntityWidgetTariffConfigCombinationAdapter extends EntityAdapter<IWidgetTariffConfigCombinationPersistenceEntity, EntityTariffConfigCombination.Builder> {

    public EntityTariffConfigCombination adaptForWidgetTariff(IWidgetTariffConfigCombinationPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;

        EntityTariffConfigCombination.Builder builder = EntityTariffConfigCombination.Builder.anEntityTariffConfigCombination()
                .id(persistenceEntity.id());

        // Rate plans here always use the standard conversion, never the preconstructor one,
        // whatever the segment; without stored charges the field stays unset.
        if (persistenceEntity.ratePlanCharges() != null) {
            builder.ratePlanCharges(new EntityWidgetTariffRatePlanAdapter().adaptForWidgetTariff(persistenceEntity.ratePlanCharges()));
        }

        return builder.build();
    }
}
