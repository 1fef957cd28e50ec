/*
 * Price and badge data of a tariff's rate plan. The cost is a Spannable, while its unit, its
 * period and the discount prices are strings, each with a has-check.
 */
package ru.quararo.tariffs.api.logic.entities;

import android.text.Spannable;

import java.util.List;

public interface EntityTariffRatePlan {
    boolean hasBadges();
    List<EntityTariffRatePlanBadge> getBadges();

    boolean hasCost();
    Spannable getCost();

    boolean hasCostValueUnit();
    String getCostValueUnit();

    boolean hasCostUnitPeriod();
    String getCostUnitPeriod();

    boolean hasNonDiscountPrice();
    String getNonDiscountPrice();
    /**
     * The second-month price and its non-discount value have has-checks separate from
     * getNonDiscountPrice.
     */
    boolean hasSecondMonthPrice();
    String getSecondMonthPrice();
    boolean hasSecondMonthNonDiscountPrice();
    String getSecondMonthNonDiscountPrice();

    boolean hasConfigurableOptions();
    List<EntityTariffConfigurableOptions> getConfigurableOptions();
}
