/*
 * Holds the pricing side of a tariff rate plan: skipping state, discount, cost pieces, old cost, a
 * color value, charge date, component prices, configurable options and the next charge. The nested
 * Builder fills it, and most setters are marked deprecated; build itself goes through those
 * setters for most fields and assigns a few fields directly. Presence checks are null checks for
 * objects, Spannables and Integers, and use the inherited helpers for strings and lists.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffRatePlan implements Entity {

    private EntityTariffRatePlanSkipping skipping;
    /**
     * Boxed so that null can mean no discount, which is what hasDiscount reports; zero is a stored
     * value and counts as present.
     */
    private Integer discount;
    /**
     * The full cost text as one styled value, read through getCost and set through setCost or the
     * builder's costValueUnitPeriod.
     */
    private Spannable costValueUnitPeriod;
    private String costValue;
    private String costValueUnit;
    private String costUnitPeriod;
    private Spannable costOld;
    /**
     * Boxed like discount, so null means absent; the number is stored as given.
     */
    private Integer abonementColor;
    private String chargeDate;
    private List<EntityTariffRatePlanComponentPrice> componentPrices;
    /**
     * Protected, so subclasses can reach it directly. It starts as an empty list, but build always
     * passes the builder's value to the setter, so an entity made by the builder without options
     * holds null here; check with hasConfigurableOptions before iterating.
     */
    protected List<EntityTariffConfigurableOptions> configurableOptions = new ArrayList<>();
    private EntityTariffNextCharge nextCharge;

    public EntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    @Deprecated
    public void setSkipping(EntityTariffRatePlanSkipping skipping) {
        this.skipping = skipping;
    }

    /**
     * Skipping is a nested object, so presence means only a non-null reference.
     */
    public boolean hasSkipping() {
        return skipping != null;
    }

    public Integer getDiscount() {
        return discount;
    }

    @Deprecated
    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public boolean hasDiscount() {
        return discount != null;
    }

    /**
     * Returns the combined cost Spannable, not the separate value, unit or period strings.
     */
    public Spannable getCost() {
        return costValueUnitPeriod;
    }

    @Deprecated
    public void setCost(Spannable costValueUnitPeriod) {
        this.costValueUnitPeriod = costValueUnitPeriod;
    }

    /**
     * A null check only, so an empty Spannable still counts as present.
     */
    public boolean hasCost() {
        return costValueUnitPeriod != null;
    }

    public String getCostValueUnit() {
        return costValueUnit;
    }

    @Deprecated
    public void setCostValueUnit(String costValueUnit) {
        this.costValueUnit = costValueUnit;
    }

    public boolean hasCostValueUnit() {
        return hasStringValue(costValueUnit);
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

    public String getCostUnitPeriod() {
        return costUnitPeriod;
    }

    @Deprecated
    public void setCostUnitPeriod(String costUnitPeriod) { this.costUnitPeriod = costUnitPeriod; }

    public boolean hasCostUnitPeriod() {
        return hasStringValue(costUnitPeriod);
    }

    public Spannable getCostOld() {
        return costOld;
    }

    @Deprecated
    public void setCostOld(Spannable costOld) {
        this.costOld = costOld;
    }

    public boolean hasCostOld() {
        return costOld != null;
    }

    public Integer getAbonementColor() {
        return abonementColor;
    }

    @Deprecated
    public void setAbonementColor(Integer abonementColor) {
        this.abonementColor = abonementColor;
    }

    public boolean hasAbonementColor() {
        return abonementColor != null;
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

    /**
     * Stores the given list reference; this field has no default list, so it stays null unless it
     * is set.
     */
    public void setComponentPrices(List<EntityTariffRatePlanComponentPrice> componentPrices) {
        this.componentPrices = componentPrices;
    }

    public boolean hasComponentPrices() {
        return hasListValue(componentPrices);
    }

    public EntityTariffNextCharge getNextCharge() {
        return nextCharge;
    }

    public void setNextCharge(EntityTariffNextCharge nextCharge) {
        this.nextCharge = nextCharge;
    }

    public boolean hasNextCharge() {
        return nextCharge != null;
    }

    public List<EntityTariffConfigurableOptions> getConfigurableOptions() {
        return configurableOptions;
    }

    /**
     * Replaces the list reference, including with null, which discards the initial empty list.
     */
    public void setConfigurableOptions(List<EntityTariffConfigurableOptions> configurableOptions) {
        this.configurableOptions = configurableOptions;
    }

    public boolean hasConfigurableOptions() {
        return hasListValue(configurableOptions);
    }

    public static final class Builder {
        private EntityTariffRatePlanSkipping skipping;
        private Integer discount;
        private Spannable costValueUnitPeriod;
        private String costValue;
        private String costValueUnit;
        private String costUnitPeriod;
        private Spannable costOld;
        private Integer abonementColor;
        private String chargeDate;
        private List<EntityTariffRatePlanComponentPrice> componentPrices;
        /**
         * Null until configurableOptions is called; build hands that null on to the entity.
         */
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

        public Builder skipping(EntityTariffRatePlanSkipping skipping) {
            this.skipping = skipping;
            return this;
        }

        public Builder discount(Integer discount) {
            this.discount = discount;
            return this;
        }

        public Builder costValueUnitPeriod(Spannable costValueUnitPeriod) {
            this.costValueUnitPeriod = costValueUnitPeriod;
            return this;
        }

        public Builder costValue(String costValue) {
            this.costValue = costValue;
            return this;
        }

        public Builder costValueUnit(String costValueUnit) {
            this.costValueUnit = costValueUnit;
            return this;
        }

        public Builder costUnitPeriod(String costUnitPeriod) {
            this.costUnitPeriod = costUnitPeriod;
            return this;
        }

        public Builder costOld(Spannable costOld) {
            this.costOld = costOld;
            return this;
        }

        public Builder abonementColor(Integer abonementColor) {
            this.abonementColor = abonementColor;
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

        public Builder configurableOptions(List<EntityTariffConfigurableOptions> configurableOptions) {
            this.configurableOptions = configurableOptions;
            return this;
        }

        public Builder nextCharge(EntityTariffNextCharge nextCharge) {
            this.nextCharge = nextCharge;
            return this;
        }

        /**
         * Each call creates a new rate plan and moves every builder field into it; lists and
         * Spannables are passed by reference, so they are shared between the builder and every
         * plan it builds. costValueUnitPeriod is assigned to the field directly instead of going
         * through setCost.
         */
        public EntityTariffRatePlan build() {
            EntityTariffRatePlan ratePlan = new EntityTariffRatePlan();
            ratePlan.setSkipping(skipping);
            ratePlan.setDiscount(discount);
            ratePlan.setCostValueUnit(costValueUnit);
            ratePlan.setCostUnitPeriod(costUnitPeriod);
            ratePlan.setCostOld(costOld);
            ratePlan.setAbonementColor(abonementColor);
            ratePlan.setChargeDate(chargeDate);
            ratePlan.costValueUnitPeriod = costValueUnitPeriod;
            ratePlan.costValueUnit = costValueUnit;
            ratePlan.setComponentPrices(componentPrices);
            ratePlan.setConfigurableOptions(configurableOptions);
            ratePlan.setNextCharge(nextCharge);
            // Set last, after the lists; the order does not matter here because each setter only
            // stores its own field.
            ratePlan.setCostValue(costValue);
            return ratePlan;
        }
    }
}
