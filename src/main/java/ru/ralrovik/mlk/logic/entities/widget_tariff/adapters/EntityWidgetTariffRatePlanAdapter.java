/*
 * Converts a stored rate plan into an EntityTariffRatePlanImpl in one of two ways. The standard
 * conversion takes the cost fields directly and HTML-formats the old cost and cost-per-period
 * text. The preconstructor conversion prefers the monthly-price fields and falls back to the
 * standard ones; it also converts component prices and the next charge, and it can override value
 * and unit for group benefits through getRatePlanValueUnit.
 */
package ru.ralrovik.mlk.logic.entities.widget_tariff.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanComponentPrice;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceRatePlanComponentPrice;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffRatePlanPersistenceEntity;

public class EntityWidgetTariffRatePlanAdapter extends EntityAdapter<IWidgetTariffRatePlanPersistenceEntity, EntityTariffRatePlanImpl.Builder> {

    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();
    private final FormatterMoney formatterMoney = new FormatterMoney();

    /**
     * Returns the money-formatted total monthly value, a space and the total monthly unit, but
     * only when both are non-empty; otherwise it returns the raw value, which may be null or
     * empty. Example: value "450" with unit "₽" gives the formatter's text for "450" followed by "
     * ₽".
     */
    private String getRatePlanValueUnit(IWidgetTariffRatePlanPersistenceEntity persistenceEntity) {
        String totalMonthlyValue = persistenceEntity.getTotalMonthlyValue();

        return !TextUtils.isEmpty(totalMonthlyValue) && !TextUtils.isEmpty(persistenceEntity.getTotalMonthlyUnit())
                ? formatterMoney.format(totalMonthlyValue).formatted() + " " + persistenceEntity.getTotalMonthlyUnit()
                : totalMonthlyValue;
    }

    /**
     * Standard conversion: null input gives null, and the optional text fields are set only when
     * non-empty.
     */
    public EntityTariffRatePlanImpl adaptForWidgetTariff(IWidgetTariffRatePlanPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;

        EntityTariffRatePlanImpl.Builder builder = EntityTariffRatePlanImpl.Builder
                .anEntityTariffRatePlan()
                .costValueUnit(persistenceEntity.getValueUnit())
                .costUnitPeriod(persistenceEntity.getCostUnitPeriod())
                .costOld(!TextUtils.isEmpty(persistenceEntity.getCostOld()) ? formatterHtml.format(persistenceEntity.getCostOld()) : null)
                .discount(persistenceEntity.getDiscount());

        if (!TextUtils.isEmpty(persistenceEntity.chargeDate())) {
            builder.chargeDate(persistenceEntity.chargeDate());
        }

        if (!TextUtils.isEmpty(persistenceEntity.getCostValueUnitPeriod())) {
            builder.costValueUnitPeriod(formatterHtml.format(persistenceEntity.getCostValueUnitPeriod()));
        }

        // Subscription plans get the color SelectorTariff gives for "blue"; other plans leave
        // abonementColor unset.
        if (persistenceEntity.isAbonement()) {
            builder.abonementColor(SelectorTariff.getBadgeColor("blue"));
        }

        return builder.build();
    }

    /**
     * There is no null check, so callers must pass a non-null entity, as EntityWidgetTariffAdapter
     * does. Each monthly-price field wins when non-empty; for example, an empty monthly price
     * value falls back to getValueUnit.
     */
    public EntityTariffRatePlanImpl adaptForWidgetTariffPreconstructor(IWidgetTariffRatePlanPersistenceEntity persistenceEntity, boolean isGroupBenefits) {
        EntityTariffRatePlanImpl.Builder builder = EntityTariffRatePlanImpl.Builder.anEntityTariffRatePlan()
                .costValueUnitPeriod(!TextUtils.isEmpty(persistenceEntity.getTotalMonthlyPrice()) ? formatterHtml.format(persistenceEntity.getTotalMonthlyPrice()) : null)
                .costValueUnit(!TextUtils.isEmpty(persistenceEntity.getMonthlyPriceValue()) ? persistenceEntity.getMonthlyPriceValue() : persistenceEntity.getValueUnit())
                .costUnitPeriod(!TextUtils.isEmpty(persistenceEntity.getMonthlyPricePeriod()) ? persistenceEntity.getMonthlyPricePeriod() : persistenceEntity.getCostUnitPeriod());

        // Group benefits overwrite both values set above: the unit period becomes the total
        // monthly unit period or null, and the value comes from getRatePlanValueUnit.
        if (isGroupBenefits) {
            builder.costUnitPeriod(!TextUtils.isEmpty(persistenceEntity.getTotalMonthlyUnitPeriod()) ? persistenceEntity.getTotalMonthlyUnitPeriod() : null);
            builder.costValueUnit(getRatePlanValueUnit(persistenceEntity));
        }

        // Component prices are converted in source order; a null or empty list leaves the field
        // unset.
        if (!UtilCollections.isEmpty(persistenceEntity.getComponentPrices())) {
            EntityWidgetTariffRatePlanComponentPriceAdapter adapter = new EntityWidgetTariffRatePlanComponentPriceAdapter();
            List<EntityTariffRatePlanComponentPrice> list = new ArrayList<>();
            for (IWidgetTariffPersistenceRatePlanComponentPrice entity : persistenceEntity.getComponentPrices()) {
                list.add(adapter.adaptForWidgetTariffPreconstructor(entity));
            }
            builder.componentPrices(list);
        }

        if (persistenceEntity.getNextCharge() != null) {
            builder.nextCharge(new EntityWidgetTariffRatePlanNextChargeAdapter().adaptForWidgetTariff(persistenceEntity.getNextCharge()));
        }

        return builder.build();
    }
}
