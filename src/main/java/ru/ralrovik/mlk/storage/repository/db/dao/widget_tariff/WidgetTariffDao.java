/*
 * Abstract data-access class for a tariff widget record per msisdn. The graph holds charges
 * without a rate plan, a rate plan with component prices (each carrying badges) and a next charge,
 * and a config whose combinations each own a rate plan. Loading asks the subclass for a
 * WidgetTariffFull relation graph and folds it into the top entity with convertFull. It then
 * fetches the no-rate-plan charges in a separate query. Saving deletes by msisdn and inserts
 * parents before children, writing each generated id into the children's link fields before they
 * are stored.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffNoRatePlanChargesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanNextChargePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations.WidgetTariffCombinationFull;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations.WidgetTariffFull;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations.WidgetTariffRatePlanComponentPriceFull;

public abstract class WidgetTariffDao implements BaseDao {

    public abstract void deleteWidgetTariff(long msisdn);

    public abstract long saveWidgetTariff(WidgetTariffPersistenceEntity entity);

    public abstract void resetCacheTime(long msisdn);

    public abstract long saveWidgetTariffNoRatePlanChargesDbEntity(WidgetTariffNoRatePlanChargesPersistenceEntity widgetTariffNoRatePlanChargesDbEntity);

    public abstract long saveWidgetTariffRatePlanDbEntity(WidgetTariffRatePlanPersistenceEntity widgetTariffNoRatePlanChargesDbEntity);

    public abstract long saveWidgetTariffRatePlanComponentPriceDbEntity(WidgetTariffRatePlanComponentPricePersistenceEntity widgetTariffRatePlanComponentPriceDbEntity);

    public abstract void saveWidgetTariffRatePlanNextChargeDbEntity(WidgetTariffRatePlanNextChargePersistenceEntity widgetTariffRatePlanNextChargeDbEntity);

    public abstract void saveWidgetTariffBadgePersistenceEntityDbEntity(WidgetTariffBadgePersistenceEntity widgetTariffBadgePersistenceEntityDbEntity);

    public abstract long saveWidgetTariffConfig(WidgetTariffConfigPersistenceEntity entity);

    public abstract long saveWidgetConfigCombination(WidgetTariffConfigCombinationPersistenceEntity entity);

    public abstract WidgetTariffFull prepareWidgetTariff(long msisdn);

    public abstract WidgetTariffNoRatePlanChargesPersistenceEntity loadWidgetTariffNoRatePlanCharges(long tariffId);

    /**
     * Mutates and returns the entity held in the graph. Null input gives null, and no further
     * query runs. Prices and combinations are appended to the lists already on the target
     * entities. Each appears once only if those lists start empty.
     */
    public WidgetTariffPersistenceEntity convertFull(WidgetTariffFull widgetTariffFull) {
        if (widgetTariffFull == null) {
            return null;
        }
        WidgetTariffPersistenceEntity widgetTariffPersistenceEntity = widgetTariffFull.widgetTariffPersistenceEntity;

        // The rate plan part is optional. When present, its componentPrices list and each price's
        // badges list are iterated without a null check, so they must be non-null.
        if (widgetTariffFull.widgetTariffRatePlanFull != null) {
            widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity = widgetTariffFull.widgetTariffRatePlanFull.widgetTariffRatePlanPersistenceEntity;
            for (WidgetTariffRatePlanComponentPriceFull componentPriceFull : widgetTariffFull.widgetTariffRatePlanFull.componentPrices) {
                // Each price's badges come from the relation graph and are moved onto the price
                // entity, so updateWidgetTariff can later save them under that price's id.
                componentPriceFull.widgetTariffRatePlanComponentPricePersistenceEntity.badges.addAll(componentPriceFull.badges);
                widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity.componentPrices.add(componentPriceFull.widgetTariffRatePlanComponentPricePersistenceEntity);
            }

            widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity.nextCharge = widgetTariffFull.widgetTariffRatePlanFull.nextCharge;
        }

        // Config is attached only when both the wrapper and its inner entity exist. Each
        // combination must then have a non-null ratePlanFull.
        if (widgetTariffFull.widgetTariffConfigFull != null && widgetTariffFull.widgetTariffConfigFull.tariffConfigPersistenceEntity != null) {
            widgetTariffPersistenceEntity.tariffConfigPersistenceEntity = widgetTariffFull.widgetTariffConfigFull.tariffConfigPersistenceEntity;
            for (WidgetTariffCombinationFull full : widgetTariffFull.widgetTariffConfigFull.combinations) {
                WidgetTariffConfigCombinationPersistenceEntity combinationPersistenceEntity = full.tariffConfigCombinationPersistenceEntity;
                combinationPersistenceEntity.ratePlanCharges = full.ratePlanFull.widgetTariffRatePlanPersistenceEntity;
                widgetTariffPersistenceEntity.tariffConfigPersistenceEntity.combinations.add(combinationPersistenceEntity);
            }
        }

        // Filled from its own lookup keyed by the tariff's entityId, not from the relation graph.
        // It runs whether or not the rate plan or config parts exist.
        widgetTariffPersistenceEntity.tariffNoRatePlanChargesPersistenceEntity = loadWidgetTariffNoRatePlanCharges(widgetTariffPersistenceEntity.entityId);

        return widgetTariffPersistenceEntity;
    }

    /**
     * Returns null when prepareWidgetTariff yields nothing for the msisdn.
     */
    public WidgetTariffPersistenceEntity loadWidgetTariff(long msisdn) {
        return convertFull(prepareWidgetTariff(msisdn));
    }

    /**
     * The delete uses the entity's own msisdn. Example: if saveWidgetTariff returns 42 and the
     * rate plan save returns 7, then no-rate-plan charges, rate plan and config get tariffId 42,
     * while prices and the next charge get tariffRatePlanId 7.
     */
    public void updateWidgetTariff(WidgetTariffPersistenceEntity widgetTariffPersistenceEntity) {

        deleteWidgetTariff(widgetTariffPersistenceEntity.msisdn);

        long tariffId = saveWidgetTariff(widgetTariffPersistenceEntity);

        if (widgetTariffPersistenceEntity.tariffNoRatePlanChargesPersistenceEntity != null) {
            widgetTariffPersistenceEntity.tariffNoRatePlanChargesPersistenceEntity.tariffId = tariffId;
            saveWidgetTariffNoRatePlanChargesDbEntity(widgetTariffPersistenceEntity.tariffNoRatePlanChargesPersistenceEntity);
        }

        if (widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity != null) {
            widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity.tariffId = tariffId;
            // This id is needed by the component prices and the next charge below, so the rate
            // plan must be inserted before them.
            long ratePlanId = saveWidgetTariffRatePlanDbEntity(widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity);

            if (widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity.componentPrices != null) {
                for (WidgetTariffRatePlanComponentPricePersistenceEntity componentPriceDbEntity : widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity.componentPrices) {
                    componentPriceDbEntity.tariffRatePlanId = ratePlanId;
                    // Each price is inserted before its badges, because every badge stores the
                    // price's generated id. A price's badges list must be non-null here.
                    long componentPriceId = saveWidgetTariffRatePlanComponentPriceDbEntity(componentPriceDbEntity);

                    for (WidgetTariffBadgePersistenceEntity badge : componentPriceDbEntity.badges) {
                        badge.tariffRatePlanComponentPriceId = componentPriceId;
                        saveWidgetTariffBadgePersistenceEntityDbEntity(badge);
                    }
                }
            }

            if (widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity.nextCharge != null) {
                widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity.nextCharge.tariffRatePlanId = ratePlanId;
                saveWidgetTariffRatePlanNextChargeDbEntity(widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity.nextCharge);
            }
        }

        // Config is written last. A null config is skipped inside prepareSaveConfig.
        prepareSaveConfig(widgetTariffPersistenceEntity.tariffConfigPersistenceEntity, tariffId);
    }

    /**
     * Saves the config with the tariff's id, then each combination with the config's id. Each
     * combination's rate plan is then saved, linked by tariffConfigCombinationId. The combinations
     * list and each ratePlanCharges must be non-null when a config is present.
     */
    private void prepareSaveConfig(WidgetTariffConfigPersistenceEntity widgetTariffConfigPersistenceEntity, long tariffId) {
        if (widgetTariffConfigPersistenceEntity == null) return;

        widgetTariffConfigPersistenceEntity.tariffId = tariffId;
        long configId = saveWidgetTariffConfig(widgetTariffConfigPersistenceEntity);

        for (WidgetTariffConfigCombinationPersistenceEntity combinationPersistenceEntity : widgetTariffConfigPersistenceEntity.combinations) {
            combinationPersistenceEntity.tariffConfigId = configId;
            long combinationId = saveWidgetConfigCombination(combinationPersistenceEntity);

            // Only the rate plan row itself is saved here. Its componentPrices and nextCharge are
            // not written by this loop.
            WidgetTariffRatePlanPersistenceEntity ratePlanPersistenceEntity = combinationPersistenceEntity.ratePlanCharges;
            ratePlanPersistenceEntity.tariffConfigCombinationId = combinationId;
            saveWidgetTariffRatePlanDbEntity(ratePlanPersistenceEntity);
        }

    }
}
