/*
 * Builds the domain rate plan for the current-tariff screen in two variants: a plain one, and a
 * preconstructor one that also carries badges, component prices, configurable options and the next
 * charge. Both start from prepareCommon, which adds the skipping details, and then fill the price
 * fields. The preconstructor variant prefers monthly-price values over plain cost values when they
 * are present. It hands each nested part to its own adapter, created fresh on every call. In
 * group-benefit mode it replaces the period and value with totals built by the two private
 * helpers.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanBadge;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanComponentPrice;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanSkipping;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceRatePlanComponentPrice;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceRatePlanConfigurableOptions;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityTariffRatePlanAdapter {

    private final static String SPACE = " ";

    private final KitFormatterHtml formatterHtml;
    private final FormatterMoney formatterMoney;

    /**
     * The HTML and money formatters are created here rather than injected, and each adapter
     * instance keeps its own pair.
     */
    public EntityTariffRatePlanAdapter() {
        formatterHtml = new KitFormatterHtml();
        formatterMoney = new FormatterMoney();
    }

    private String getRatePlanUnitPeriod(ITariffRatePlanPersistenceEntity entity) {
        // The period falls back to the cost unit period when the monthly period is empty. The
        // total duration is appended after a space only when both are non-empty, so period "per
        // month" with duration "3 months" gives "per month 3 months".
        String result = TextUtils.isEmpty(entity.getMonthlyPricePeriod())
                ? entity.getCostUnitPeriod()
                : entity.getMonthlyPricePeriod();

        if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(entity.getTotalMonthlyDuration())) {
            result = result.concat(SPACE).concat(entity.getTotalMonthlyDuration());
        }
        return result;
    }

    private String getRatePlanValueUnit(ITariffRatePlanPersistenceEntity entity) {
        // The total monthly value is money-formatted and followed by a space and the unit only
        // when both value and unit are non-empty. Otherwise the raw value is returned unchanged,
        // which may be empty or null.
        String result = entity.getTotalMonthlyValue();
        if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(entity.getTotalMonthlyUnit())) {
            result = formatterMoney.format(result).formatted() + " " + entity.getTotalMonthlyUnit();
        }
        return result;
    }

    private EntityTariffRatePlanImpl.Builder prepareCommon(ITariffRatePlanPersistenceEntity entity) {
        return EntityTariffRatePlanImpl.Builder.anEntityTariffRatePlan()
                .skipping(prepareSkipping(entity));
    }

    private EntityTariffRatePlanSkipping prepareSkipping(ITariffRatePlanPersistenceEntity entity) {
        // Skipping details are built only when a skipping description is present; otherwise the
        // field is null.
        return !TextUtils.isEmpty(entity.getSkippingDescription())
                ? new EntityTariffRatePlanSkippingAdapter().adaptForTariffCurrent(entity)
                : null;
    }

    /**
     * Для экрана текущего тарифа - тариф
     */
    public EntityTariffRatePlanImpl adaptForTariffCurrent(ITariffRatePlanPersistenceEntity entity) {
        if (entity == null) return null;

        // The old cost goes through the HTML formatter only when it is non-empty, and is null
        // otherwise. The charge date and cost-per-period below are set only when non-empty,
        // leaving the builder's defaults in place otherwise.
        EntityTariffRatePlanImpl.Builder builder = prepareCommon(entity)
                .costValueUnit(entity.getValueUnit())
                .costUnitPeriod(entity.getCostUnitPeriod())
                .costOld(!TextUtils.isEmpty(entity.getCostOld())
                        ? formatterHtml.format(entity.getCostOld())
                        : null)
                .discount(entity.getDiscount());

        if (!TextUtils.isEmpty(entity.chargeDate())) {
            builder.chargeDate(entity.chargeDate());
        }

        if (!TextUtils.isEmpty(entity.getCostValueUnitPeriod())) {
            builder.costValueUnitPeriod(formatterHtml.format(entity.getCostValueUnitPeriod()));
        }

        if (entity.isAbonement()) {
            // Abonement plans get the color that SelectorTariff returns for "blue".
            builder.abonementColor(SelectorTariff.getBadgeColor("blue"));
        }
        return builder.build();
    }

    /**
     * Для экрана текущего тарифа - преконструктор
     */
    public EntityTariffRatePlanImpl adaptForTariffPreconstructorCurrent(ITariffRatePlanPersistenceEntity entity, boolean isGroupBenefits) {
        // Each price field prefers the monthly-price value and falls back to the plain cost value
        // when that is empty. The total monthly price is HTML-formatted, or null when empty.
        EntityTariffRatePlanImpl.Builder builder = prepareCommon(entity)
                .costValueUnitPeriod(!TextUtils.isEmpty(entity.getTotalMonthlyPrice())
                        ? formatterHtml.format(entity.getTotalMonthlyPrice())
                        : null)
                .costValueUnit(!TextUtils.isEmpty(entity.getMonthlyPriceValue())
                        ? entity.getMonthlyPriceValue()
                        : entity.getValueUnit())
                .costUnitPeriod(!TextUtils.isEmpty(entity.getMonthlyPricePeriod())
                        ? entity.getMonthlyPricePeriod()
                        : entity.getCostUnitPeriod())
                .nonDiscountPrice(entity.getNonDiscountPrice())
                .secondMonthPrice(entity.getSecondMonthlyPrice())
                .secondMonthNonDiscountPrice(entity.getNonDiscountSecondMonthlyPrice());

        if (UtilCollections.isNotEmpty(entity.getBadges())) {
            EntityTariffRatePlanBadgeAdapter adapter = new EntityTariffRatePlanBadgeAdapter();
            List<EntityTariffRatePlanBadge> badges = new ArrayList<>();
            // One badge is added per stored badge, in order. A null stored item becomes a null
            // entry, because the badge adapter returns null for it.
            for (ITariffRatePlanBadgePersistenceEntity item : entity.getBadges()) {
                badges.add(adapter.adapt(item));
            }
            builder.badges(badges);
        }

        if (isGroupBenefits) {
            // These calls come after the defaults above and set the period and value again from
            // the total-monthly helpers. When the total value is empty, that empty value is set
            // rather than the monthly-price fallback.
            builder.costUnitPeriod(getRatePlanUnitPeriod(entity));
            builder.costValueUnit(getRatePlanValueUnit(entity));
        }

        if (!UtilCollections.isEmpty(entity.getComponentPrices())) {
            EntityTariffRatePlanComponentPriceAdapter adapter = new EntityTariffRatePlanComponentPriceAdapter();
            List<EntityTariffRatePlanComponentPrice> componentPrices = new ArrayList<>();
            for (ITariffPersistenceRatePlanComponentPrice item : entity.getComponentPrices()) {
                componentPrices.add(adapter.adaptForTariffPreconstructorCurrent(item));
            }
            builder.componentPrices(componentPrices);
        }

        if (!UtilCollections.isEmpty(entity.getConfigurableOptions())) {
            EntityTariffConfigurableOptionsAdapter adapter = new EntityTariffConfigurableOptionsAdapter();
            List<EntityTariffConfigurableOptions> options = new ArrayList<>();
            for (ITariffPersistenceRatePlanConfigurableOptions item : entity.getConfigurableOptions()) {
                options.add(adapter.adaptForTariffPreconstructorCurrent(item));
            }
            builder.configurableOptions(options);
        }

        // The next charge is converted only when it is present, and is left unset otherwise.
        if (entity.getNextCharge() != null) {
            EntityTariffRatePlanNextChargeAdapter adapter = new EntityTariffRatePlanNextChargeAdapter();
            builder.nextCharge(adapter.adaptForTariffCurrent(entity.getNextCharge()));
        }

        return builder.build();
    }
}
