/*
 * Turns a stored widget-tariff record into an EntityWidgetTariff. It copies the id, charge, name
 * and no-rate-plan description itself and hands the nested parts to other adapters: the config to
 * EntityWidgetTariffConfigAdapter, the rate plan to EntityWidgetTariffRatePlanAdapter and optional
 * mega powers to EntityTariffMegaPowersAdapter. Which rate-plan conversion runs depends on the
 * profile segment from ControllerProfile and on the record's config type.
 */
package ru.ralrovik.mlk.logic.entities.widget_tariff.adapters;

import android.text.TextUtils;

import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.adapters.EntityTariffMegaPowersAdapter;
import ru.ralrovik.mlk.logic.entities.widget_tariff.EntityWidgetTariff;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;

public class EntityWidgetTariffAdapter extends EntityAdapter<IWidgetTariffPersistenceEntity, EntityWidgetTariff.Builder> {

    /**
     * A record counts as preconstructor when it has no config or its config type is exactly
     * "B2B_MANAGE_2_0"; any other type, such as "B2C_TURN_ON_3_0_CONSTRUCTOR", does not.
     */
    private boolean isPreconstructor(IWidgetTariffPersistenceEntity persistenceEntity) {
        return persistenceEntity.getConfig() == null || "B2B_MANAGE_2_0".equals(persistenceEntity.getConfig().type());
    }

    /**
     * Passes no mega powers, so megaPowers is never set through this entry point.
     */
    public EntityWidgetTariff adapt(IWidgetTariffPersistenceEntity persistenceEntity) {
        return adaptForWidgetTariff(persistenceEntity, null);
    }

    public EntityWidgetTariff adaptForWidgetTariff(IWidgetTariffPersistenceEntity persistenceEntity, IMegaPowersPersistenceEntity megaPowersPersistenceEntity) {
        if (persistenceEntity == null) return null;

        boolean isPreconstructor = isPreconstructor(persistenceEntity);

        EntityWidgetTariff.Builder builder = EntityWidgetTariff.Builder
                .anEntityWidgetTariff()
                .id(persistenceEntity.getId())
                .charge(persistenceEntity.getCharge());

        // TextUtils.isEmpty is true for both null and "", so a blank name leaves the builder's
        // name unset.
        if (!TextUtils.isEmpty(persistenceEntity.getName())) {
            builder.name(persistenceEntity.getName());
        }

        if (persistenceEntity.getConfig() != null) {
            builder.config(new EntityWidgetTariffConfigAdapter().adaptForWidgetTariff(persistenceEntity.getConfig()));
        }

        if (persistenceEntity.getNoRatePlanCharges() != null && !TextUtils.isEmpty(persistenceEntity.getNoRatePlanCharges().getDescription())) {
            builder.noRatePlanDescription(persistenceEntity.getNoRatePlanCharges().getDescription());
        }

        if (persistenceEntity.getTariffRatePlan() != null) {
            EntityWidgetTariffRatePlanAdapter ratePlanAdapter = new EntityWidgetTariffRatePlanAdapter();
            // The preconstructor conversion runs only for a non-B2B segment with a preconstructor
            // record, and always with isGroupBenefits false. For example, a record with a null
            // config takes it for a non-B2B profile, while a B2B profile with the same record
            // takes the standard conversion.
            builder.ratePlan(!ControllerProfile.isSegmentB2b() && isPreconstructor
                    ? ratePlanAdapter.adaptForWidgetTariffPreconstructor(persistenceEntity.getTariffRatePlan(), false)
                    : ratePlanAdapter.adaptForWidgetTariff(persistenceEntity.getTariffRatePlan()));

            // The raw total monthly value is copied to the widget level, separately from the rate
            // plan built above.
            if (!TextUtils.isEmpty(persistenceEntity.getTariffRatePlan().getTotalMonthlyValue())) {
                builder.totalMonthlyValue(persistenceEntity.getTariffRatePlan().getTotalMonthlyValue());
            }
        }

        if (megaPowersPersistenceEntity != null) {
            builder.megaPowers(new EntityTariffMegaPowersAdapter().adapt(megaPowersPersistenceEntity, null));
        }

        return builder.build();
    }
}
