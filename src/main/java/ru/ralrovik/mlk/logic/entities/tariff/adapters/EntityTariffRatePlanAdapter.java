/*
 * Builds EntityTariffRatePlan objects from a stored rate plan, with one entry point for each
 * screen. Both entry points start from prepareCommon, which attaches skipping details only when a
 * skipping description exists. They then fill cost fields from different source fields. The
 * preconstructor path also maps component prices, configurable options and the next charge through
 * their own adapters. The current-tariff path adds the old cost, discount, charge date and
 * abonement colour. The two formatter fields are created once per adapter instance and shared by
 * both paths.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigurableOptions;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanComponentPrice;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanSkipping;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceRatePlanComponentPrice;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceRatePlanConfigurableOptions;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanPersistenceEntity;

public class EntityTariffRatePlanAdapter extends EntityAdapter<ITariffRatePlanPersistenceEntity, EntityTariffRatePlan.Builder> {

    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();
    private final FormatterMoney formatterMoney = new FormatterMoney();

    /**
     * Unlike adaptForTariffCurrent, this method has no null guard, so data must be non-null. Each
     * cost field prefers the monthly-price source and falls back to the plain one. For example, an
     * empty getMonthlyPriceValue() makes costValueUnit take getValueUnit().
     */
    public EntityTariffRatePlan adaptForTariffPreconstructorCurrent(ITariffRatePlanPersistenceEntity data, boolean useTotal) {
        EntityTariffRatePlan.Builder ratePlanBuilder = prepareCommon(data)
                .costValueUnitPeriod(!TextUtils.isEmpty(data.getTotalMonthlyPrice()) ? formatterHtml.format(data.getTotalMonthlyPrice()) : null)
                .costValueUnit(!TextUtils.isEmpty(data.getMonthlyPriceValue()) ? data.getMonthlyPriceValue() : data.getValueUnit())
                .costUnitPeriod(!TextUtils.isEmpty(data.getMonthlyPricePeriod()) ? data.getMonthlyPricePeriod() : data.getCostUnitPeriod());

        // When useTotal is set, the two cost fields set just above are overwritten. costUnitPeriod
        // becomes the total monthly unit period, or null when that is empty, with no fallback to
        // the monthly period. costValueUnit becomes the money-formatted total from
        // getRatePlanValueUnit.
        if (useTotal) {

            ratePlanBuilder.costUnitPeriod(!TextUtils.isEmpty(data.getTotalMonthlyUnitPeriod()) ? data.getTotalMonthlyUnitPeriod() : null);
            ratePlanBuilder.costValueUnit(getRatePlanValueUnit(data));
        }

        // Component prices are assigned only when the list is non-empty. An empty or null list
        // leaves the builder's default untouched.
        if (!UtilCollections.isEmpty(data.getComponentPrices())) {
            List<EntityTariffRatePlanComponentPrice> componentPrices = new ArrayList<>();
            EntityTariffRatePlanComponentPriceAdapter entityTariffRatePlanComponentPriceAdapter = new EntityTariffRatePlanComponentPriceAdapter();
            for (ITariffPersistenceRatePlanComponentPrice componentsEntity : data.getComponentPrices()) {
                componentPrices.add(entityTariffRatePlanComponentPriceAdapter.adaptForTariffPreconstructorCurrent(componentsEntity));
            }
            ratePlanBuilder.componentPrices(componentPrices);
        }

        if (!UtilCollections.isEmpty(data.getConfigurableOptions())) {
            List<EntityTariffConfigurableOptions> configurableOptions = new ArrayList<>();
            EntityTariffConfigurableOptionsAdapter entityTariffConfigurableOptionsAdapter = new EntityTariffConfigurableOptionsAdapter();
            for (ITariffPersistenceRatePlanConfigurableOptions configurableOptionsEntity : data.getConfigurableOptions()) {
                configurableOptions.add(entityTariffConfigurableOptionsAdapter.adaptForTariffPreconstructorCurrent(configurableOptionsEntity));
            }

            ratePlanBuilder.configurableOptions(configurableOptions);
        }

        // The null check is needed here because EntityTariffRatePlanNextChargeAdapter reads the
        // entity's fields without guarding against null.
        if (data.getNextCharge() != null) {
            ratePlanBuilder.nextCharge(new EntityTariffRatePlanNextChargeAdapter().adaptForTariffCurrent(data.getNextCharge()));
        }

        return ratePlanBuilder.build();
    }

    /**
     * Returns null for null input. Cost value and period are copied raw, while the old cost is
     * rendered as HTML only when it is non-empty.
     */
    public EntityTariffRatePlan adaptForTariffCurrent(ITariffRatePlanPersistenceEntity data) {
        if (data == null) {
            return null;
        }

        EntityTariffRatePlan.Builder ratePlanBuilder = prepareCommon(data)
                .costValueUnit(data.getValueUnit())
                .costUnitPeriod(data.getCostUnitPeriod())
                .costOld(!TextUtils.isEmpty(data.getCostOld()) ? formatterHtml.format(data.getCostOld()) : null)
                .discount(data.getDiscount());

        // chargeDate and costValueUnitPeriod are set only when non-empty, so blank strings never
        // reach the builder.
        if (!TextUtils.isEmpty(data.chargeDate())) {
            ratePlanBuilder.chargeDate(data.chargeDate());
        }

        if (!TextUtils.isEmpty(data.getCostValueUnitPeriod())) {
            ratePlanBuilder.costValueUnitPeriod(formatterHtml.format(data.getCostValueUnitPeriod()));
        }

        // Abonement plans get the badge colour that SelectorTariff returns for "blue". Other plans
        // leave abonementColor unset.
        if (data.isAbonement()) {
            ratePlanBuilder.abonementColor(SelectorTariff.getBadgeColor("blue"));
        }

        return ratePlanBuilder.build();
    }

    /**
     * Starting point shared by both entry points, so skipping details are handled identically on
     * both screens.
     */
    private EntityTariffRatePlan.Builder prepareCommon(ITariffRatePlanPersistenceEntity data) {
        return EntityTariffRatePlan.Builder.anEntityTariffRatePlan()
                .skipping(prepareSkipping(data));
    }

    /**
     * This guard is required because EntityTariffRatePlanSkippingAdapter formats the description
     * without checking it. An empty description yields no skipping object at all.
     */
    private EntityTariffRatePlanSkipping prepareSkipping(ITariffRatePlanPersistenceEntity data) {
        if (!TextUtils.isEmpty(data.getSkippingDescription())) {
            return new EntityTariffRatePlanSkippingAdapter().adaptForTariffCurrent(data);
        }
        return null;
    }


    /**
     * Returns the raw total value when either the value or the unit is empty, and that raw value
     * may itself be null or empty. Otherwise it returns FormatterMoney's rendering of the value, a
     * space, then the unit. For example, value "500" with unit "U" gives the formatted "500"
     * followed by " U".
     */
    private String getRatePlanValueUnit(ITariffRatePlanPersistenceEntity data) {
        String value = data.getTotalMonthlyValue();
        String valueUnit;

        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(data.getTotalMonthlyUnit())) {
            valueUnit = value;
        } else {
            valueUnit = formatterMoney.format(value).formatted() + " " + data.getTotalMonthlyUnit();
        }

        return valueUnit;
    }
}
