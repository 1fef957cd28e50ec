/*
 * Converts a stored tariff config into an EntityTariffConfig. Every combination goes through
 * EntityWidgetTariffConfigCombinationAdapter and is kept in source order. For the
 * "B2C_TURN_ON_3_0_CONSTRUCTOR" type, the adapter also picks out the rate plan of the selected
 * combination, leaving it null otherwise.
 */
package ru.ralrovik.mlk.logic.entities.widget_tariff.adapters;

import android.text.TextUtils;

import java.util.ArrayList;

import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffConfigPersistenceEntity;

public class EntityWidgetTariffConfigAdapter extends EntityAdapter<IWidgetTariffConfigPersistenceEntity, EntityTariffConfig.Builder> {

    public EntityTariffConfig adaptForWidgetTariff(IWidgetTariffConfigPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;

        // The selected-variant match is attempted only when the type matches exactly and a
        // non-empty variant id is set.
        boolean isTurnOn3Constructor = "B2C_TURN_ON_3_0_CONSTRUCTOR".equals(persistenceEntity.type());
        boolean hasSelectedVariant = !TextUtils.isEmpty(persistenceEntity.selectedVariant());

        EntityTariffConfig.Builder builder = EntityTariffConfig.Builder.anEntityTariffConfig()
                .type(persistenceEntity.type())
                .selectedVariant(persistenceEntity.selectedVariant());

        ArrayList<EntityTariffConfigCombination> list = new ArrayList<>();
        EntityTariffRatePlanImpl ratePlan = null;
        EntityWidgetTariffConfigCombinationAdapter adapter = new EntityWidgetTariffConfigCombinationAdapter();

        for (IWidgetTariffConfigCombinationPersistenceEntity entity : persistenceEntity.combinations()) {
            EntityTariffConfigCombination entityC = adapter.adaptForWidgetTariff(entity);
            list.add(entityC);

            // Later matches overwrite ratePlan, so with duplicate ids the last one wins, and with
            // no match it stays null. Example: selected "v2" among ids "v1" and "v2" takes the
            // rate plan of "v2".
            if (isTurnOn3Constructor && hasSelectedVariant && persistenceEntity.selectedVariant().equals(entityC.getId())) {
                ratePlan = entityC.getRatePlanCharges();
            }
        }

        builder.b2cConstructor3RatePlan(ratePlan);
        builder.combinations(list);

        return builder.build();
    }
}
