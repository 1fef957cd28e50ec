/*
 * Fills tariff cost fields from a tariff's parameter groups, using only the first group whose
 * title exactly equals TARIFF_PRICE_TITLE. For EntityTariff, that group's unit, period and value
 * are wrapped into charge objects and turned into a rate plan by HelperTariff. For a showcase, the
 * cost value and period are set directly.
 */
package ru.ralrovik.mlk.logic.helpers;

import ru.ralrovik.mlk.logic.entities.EntityTariff;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;

public class HelperSimTariff {

    public static final String TARIFF_PRICE_TITLE = "Абонентская плата";

    /**
     * If no group matches, or there are no params, the tariff is left unchanged.
     */
    public static void prepareCost(EntityTariff tariff, DataEntityTariffDetail detail) {
        if (detail.hasParams()) {
            for (DataEntityTariffRatePlanParamGroup group : detail.getParams()) {
                if (group.hasTitle() && group.getTitle().toString().equals(TARIFF_PRICE_TITLE)) {
                    tariff.setRatePlan(HelperTariff.prepareRatePlan(
                            new DataEntityTariffRatePlanCharges(
                                    new DataEntityTariffRatePlanPrice(group.getUnit(), group.getPeriod(), group.getValue())))
                    );
                    break;
                }
            }
        }
    }

    /**
     * The old cost is cleared on every call. If no group matches, a previously set cost value and
     * period stay as they were.
     */
    public static void prepareCost(EntityTariffShowcase entity, DataEntityTariffShowcase data) {
        entity.setCostOldValue(null);

        if (data.hasParams()) {
            for (DataEntityTariffRatePlanParamGroup group : data.getParams()) {
                if (group.hasTitle() && group.getTitle().toString().equals(TARIFF_PRICE_TITLE)) {
                    if (group.hasConcreteUnit()) {
                        // The concrete unit is concatenated directly after the value, with no
                        // separator.
                        entity.setCostValue(group.getValue() + group.getConcreteUnit());
                    } else {
                        entity.setCostValue(group.getValue());
                    }
                    entity.setCostPeriod(group.getPeriod());
                    break;
                }
            }
        }
    }

}
