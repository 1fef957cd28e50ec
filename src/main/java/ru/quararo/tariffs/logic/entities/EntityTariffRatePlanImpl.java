/*
 * Main rate plan value implementing EntityTariffRatePlan. It carries prices with their units and
 * periods, discount and second-month prices, styled current and old cost, badges, colour, charge
 * date, component prices, configurable options, next charge and skipping details. The nested
 * Builder collects every field, and build transfers them into a new instance, through setters
 * where they exist and by direct field writes where there are none. Callers then read values
 * through getters, each paired with a has* check that either tests for null or goes through the
 * Entity string or list helper.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlan;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanBadge;

public class EntityTariffRatePlanImpl implements Entity, EntityTariffRatePlan {

    /**
     * Some of these fields, such as nonDiscountPrice, the two second-month prices and badges, have
     * no setter, so only the builder can give them values.
     */
    private EntityTariffRatePlanSkipping skipping;
    private String discount;
    private String costValueUnit;
    private String costUnitPeriod;
    private String nonDiscountPrice;
    private String secondMonthPrice;
    private String secondMonthNonDiscountPrice;
    private Integer abonementColor;
    /**
     * Typed as the interface, so any EntityTariffRatePlanBadge implementation fits, not only
     * EntityTariffRatePlanBadgeImpl.
     */
    private List<EntityTariffRatePlanBadge> badges;

    private String chargeDate;
    private List<EntityTariffRatePlanComponentPrice> componentPrices;
    private Spannable costOld;
    private String costValue;
    /**
     * Exposed through getCost, setCost and hasCost rather than under its own name.
     */
    private Spannable costValueUnitPeriod;

    /**
     * Protected, so subclasses can read or replace the list directly.
     */
    protected List<EntityTariffConfigurableOptions> configurableOptions;
    private EntityTariffNextCharge nextCharge;

    /**
     * Starts the options list empty so that an instance made with new returns a list here. build,
     * however, overwrites it with the builder's value, which is null unless configurableOptions
     * was called.
     */
    public EntityTariffRatePlanImpl() {
        configurableOptions = new ArrayList<>();
    }

    public Integer getAbonementColor() {
        return abonementColor;
    }

    /**
     * Marked deprecated but still used by Builder.build; Java gives no deprecation warning for
     * uses inside the same top-level class.
     */
    @Deprecated
    public void setAbonementColor(Integer abonementColor) {
        this.abonementColor = abonementColor;
    }

    public boolean hasAbonementColor() {
        return abonementColor != null;
    }

    @Override
    public List<EntityTariffRatePlanBadge> getBadges() {
        return badges;
    }

    /**
     * Badges are kept by reference exactly as passed to the builder, and the list is returned as
     * is.
     */
    @Override
    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public String getChargeDate() {
        return chargeDate;
    }

    @Deprecated
    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

    public List<EntityTariffRatePlanComponentPrice> getComponentPrices() {
        return componentPrices;
    }

    public void setComponentPrices(List<EntityTariffRatePlanComponentPrice> componentPrices) {
        this.componentPrices = componentPrices;
    }

    public boolean hasComponentPrices() {
        return hasListValue(componentPrices);
    }

    @Override
    public List<EntityTariffConfigurableOptions> getConfigurableOptions() {
        return configurableOptions;
    }

    public void setConfigurableOptions(List<EntityTariffConfigurableOptions> configurableOptions) {
        this.configurableOptions = configurableOptions;
    }

    @Override
    public boolean hasConfigurableOptions() {
        return hasListValue(configurableOptions);
    }

    /**
     * Returns the costValueUnitPeriod field, which the builder sets through its
     * costValueUnitPeriod method rather than through a method named cost.
     */
    @Override
    public Spannable getCost() {
        return costValueUnitPeriod;
    }

    @Deprecated
    public void setCost(Spannable cost) {
        this.costValueUnitPeriod = cost;
    }

    /**
     * Only a null check, so any non-null Spannable, even an empty one, counts as a cost.
     */
    @Override
    public boolean hasCost() {
        return costValueUnitPeriod != null;
    }

    public Spannable getCostOld() {
        return costOld;
    }

    /**
     * Deprecated like the other setters that build uses; callers can set costOld through the
     * builder instead.
     */
    @Deprecated
    public void setCostOld(Spannable costOld) {
        this.costOld = costOld;
    }

    public boolean hasCostOld() {
        return costOld != null;
    }

    public String getCostValue() {
        return costValue;
    }

    @Deprecated
    public void setCostValue(String costValue) {
        this.costValue = costValue;
    }

    public boolean hasCostValue() {
        return hasStringValue(costValue);
    }

    @Override
    public String getCostValueUnit() {
        return costValueUnit;
    }

    @Deprecated
    public void setCostValueUnit(String costValueUnit) {
        this.costValueUnit = costValueUnit;
    }

    @Override
    public boolean hasCostValueUnit() {
        return hasStringValue(costValueUnit);
    }

    @Override
    public String getCostUnitPeriod() {
        return costUnitPeriod;
    }

    @Deprecated
    public void setCostUnitPeriod(String costUnitPeriod) {
        this.costUnitPeriod = costUnitPeriod;
    }

    @Override
    public boolean hasCostUnitPeriod() {
        return hasStringValue(costUnitPeriod);
    }

    /**
     * Read-only from outside: the value comes only from the builder.
     */
    @Override
    public String getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    @Override
    public boolean hasNonDiscountPrice() {
        return hasStringValue(nonDiscountPrice);
    }

    @Override
    public String getSecondMonthPrice() {
        return secondMonthPrice;
    }

    @Override
    public boolean hasSecondMonthPrice() {
        return hasStringValue(secondMonthPrice);
    }

    @Override
    public String getSecondMonthNonDiscountPrice() {
        return secondMonthNonDiscountPrice;
    }

    @Override
    public boolean hasSecondMonthNonDiscountPrice() {
        return hasStringValue(secondMonthNonDiscountPrice);
    }

    /**
     * Holds the separate next-charge entity, which is independent of the chargeDate string on this
     * object; build sets each from its own builder value.
     */
    public EntityTariffNextCharge getNextCharge() {
        return nextCharge;
    }

    public void setNextCharge(EntityTariffNextCharge nextCharge) {
        this.nextCharge = nextCharge;
    }

    public boolean hasNextCharge() {
        return nextCharge != null;
    }

    public EntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    @Deprecated
    public void setSkipping(EntityTariffRatePlanSkipping skipping) {
        this.skipping = skipping;
    }

    public boolean hasSkipping() {
        return skipping != null;
    }

    public String getDiscount() {
        return discount;
    }

    @Deprecated
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean hasDiscount() {
        return hasStringValue(discount);
    }

    /**
     * Mirrors every field of the outer class. Each method stores one value and returns the builder
     * for chaining, and any value never given stays null in the result.
     */
    public final static class Builder {
        private EntityTariffRatePlanSkipping skipping;
        private String discount;
        private String costValueUnit;
        private String costUnitPeriod;
        private String nonDiscountPrice;
        private String secondMonthPrice;
        private String secondMonthNonDiscountPrice;
        private Integer abonementColor;
        private List<EntityTariffRatePlanBadge> badges;

        private String chargeDate;
        private List<EntityTariffRatePlanComponentPrice> componentPrices;
        private Spannable costOld;
        private String costValue;
        private Spannable costValueUnitPeriod;
        private List<EntityTariffConfigurableOptions> configurableOptions;
        private EntityTariffNextCharge nextCharge;

        private Builder() {
        }

        /**
         * The only entry point, since the constructor is private.
         */
        public static Builder anEntityTariffRatePlan() {
            return new Builder();
        }

        public Builder abonementColor(Integer abonementColor) {
            this.abonementColor = abonementColor;
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show in the built plan.
         */
        public Builder badges(List<EntityTariffRatePlanBadge> value) {
            this.badges = value;
            return this;
        }

        public Builder chargeDate(String chargeDate) {
            this.chargeDate = chargeDate;
            return this;
        }

        public Builder componentPrices(List<EntityTariffRatePlanComponentPrice> componentPrices) {
            this.componentPrices = componentPrices;
            return this;
        }

        /**
         * Unless this is called, build replaces the empty list made by the outer constructor with
         * null.
         */
        public Builder configurableOptions(List<EntityTariffConfigurableOptions> configurableOptions) {
            this.configurableOptions = configurableOptions;
            return this;
        }

        public Builder costOld(Spannable costOld) {
            this.costOld = costOld;
            return this;
        }

        public Builder costUnitPeriod(String costUnitPeriod) {
            this.costUnitPeriod = costUnitPeriod;
            return this;
        }

        public Builder costValue(String value) {
            this.costValue = value;
            return this;
        }

        public Builder costValueUnit(String costValueUnit) {
            this.costValueUnit = costValueUnit;
            return this;
        }

        public Builder costValueUnitPeriod(Spannable costValueUnitPeriod) {
            this.costValueUnitPeriod = costValueUnitPeriod;
            return this;
        }

        public Builder discount(String value) {
            this.discount = value;
            return this;
        }

        public Builder nextCharge(EntityTariffNextCharge value) {
            this.nextCharge = value;
            return this;
        }

        public Builder nonDiscountPrice(String nonDiscountPrice) {
            this.nonDiscountPrice = nonDiscountPrice;
            return this;
        }

        public Builder secondMonthNonDiscountPrice(String secondMonthNonDiscountPrice) {
            this.secondMonthNonDiscountPrice = secondMonthNonDiscountPrice;
            return this;
        }

        public Builder secondMonthPrice(String secondMonthPrice) {
            this.secondMonthPrice = secondMonthPrice;
            return this;
        }

        public Builder skipping(EntityTariffRatePlanSkipping skipping) {
            this.skipping = skipping;
            return this;
        }

        /**
         * Each call yields a new plan, and lists are shared by reference with the builder's
         * values, not copied.
         */
        public EntityTariffRatePlanImpl build() {
            EntityTariffRatePlanImpl entityRatePlan = new EntityTariffRatePlanImpl();
            // Setters are used where the outer class has them, including deprecated ones.
            entityRatePlan.setSkipping(skipping);
            entityRatePlan.setDiscount(discount);
            entityRatePlan.setCostValueUnit(costValueUnit);
            entityRatePlan.setCostUnitPeriod(costUnitPeriod);
            entityRatePlan.setCostOld(costOld);
            entityRatePlan.setAbonementColor(abonementColor);
            entityRatePlan.setChargeDate(chargeDate);
            // From here, fields are written directly. Most have no setter, and the setter for
            // costValueUnitPeriod is named setCost; the nested class can reach the outer private
            // fields.
            entityRatePlan.costValueUnitPeriod = costValueUnitPeriod;
            entityRatePlan.costValueUnit = costValueUnit;
            entityRatePlan.nonDiscountPrice = nonDiscountPrice;
            entityRatePlan.secondMonthPrice = secondMonthPrice;
            entityRatePlan.secondMonthNonDiscountPrice = secondMonthNonDiscountPrice;
            entityRatePlan.badges = badges;
            // Keeps the builder's list reference, which is null when never set, so check
            // hasComponentPrices before reading.
            entityRatePlan.setComponentPrices(componentPrices);
            entityRatePlan.setConfigurableOptions(configurableOptions);
            entityRatePlan.setNextCharge(nextCharge);
            entityRatePlan.setCostValue(costValue);
            return entityRatePlan;
        }
    }

}
