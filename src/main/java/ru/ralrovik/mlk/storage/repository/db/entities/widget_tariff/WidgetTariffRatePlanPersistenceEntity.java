/*
 * Holds one stored tariff rate plan: two ids, several cost, discount and unit strings, an
 * abonement flag, a charge date, an optional next-charge entity, a list of component prices and a
 * set of monthly total strings. Callers read it through the interface getters, which return the
 * public fields unchanged, except getComponentPrices, which returns a copy of the list. The nested
 * Builder collects values and copies them, together with the inherited cachedAt and maxAge, into a
 * new entity in build. equals and hashCode use the same field set, so they also depend on how the
 * next-charge and component-price entities define equality.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetTariffRatePlanPersistenceEntity extends BaseDbEntity implements IWidgetTariffRatePlanPersistenceEntity {

    /**
     * Snake-case names that match the two id fields declared below.
     */
    public static final String TARIFF_ID = "tariff_id";
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";

    /**
     * Builder has no setter for this id or for tariffConfigCombinationId, so an entity made by
     * build has both left null until they are assigned directly on the entity.
     */
    public Long tariffId;

    public Long tariffConfigCombinationId;

    public String discount;
    public String costValueUnitPeriod;
    public String costUnitPeriod;
    /**
     * A primitive, so it defaults to false and can never be null, unlike the boxed value returned
     * by isAbonement().
     */
    public boolean isAbonement;
    public String chargeDate;
    public String costOld;
    public String valueUnit;

    public WidgetTariffRatePlanNextChargePersistenceEntity nextCharge;

    /**
     * Starts as an empty list, but build replaces it with the builder's list object and the field
     * is public, so code that reads the field directly should not assume it is non-null.
     */
    public List<WidgetTariffRatePlanComponentPricePersistenceEntity> componentPrices = new ArrayList<>();

    public String totalMonthlyPrice;
    public String monthlyPriceValue;
    public String monthlyPricePeriod;
    public String totalMonthlyValue;
    public String totalMonthlyUnit;
    public String totalMonthlyUnitPeriod;

    @Override
    public String chargeDate() {
        return chargeDate;
    }

    /**
     * Compares every field declared in this class, including nextCharge and componentPrices
     * through their own equals, but not the inherited cachedAt and maxAge, so two entities cached
     * at different times still compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WidgetTariffRatePlanPersistenceEntity)) return false;
        WidgetTariffRatePlanPersistenceEntity that = (WidgetTariffRatePlanPersistenceEntity) object;
        return isAbonement == that.isAbonement &&
                Objects.equals(tariffId, that.tariffId) &&
                Objects.equals(tariffConfigCombinationId, that.tariffConfigCombinationId) &&
                Objects.equals(discount, that.discount) &&
                Objects.equals(costValueUnitPeriod, that.costValueUnitPeriod) &&
                Objects.equals(costUnitPeriod, that.costUnitPeriod) &&
                Objects.equals(chargeDate, that.chargeDate) &&
                Objects.equals(costOld, that.costOld) &&
                Objects.equals(valueUnit, that.valueUnit) &&
                Objects.equals(nextCharge, that.nextCharge) &&
                Objects.equals(componentPrices, that.componentPrices) &&
                Objects.equals(totalMonthlyPrice, that.totalMonthlyPrice) &&
                Objects.equals(monthlyPriceValue, that.monthlyPriceValue) &&
                Objects.equals(monthlyPricePeriod, that.monthlyPricePeriod) &&
                Objects.equals(totalMonthlyValue, that.totalMonthlyValue) &&
                Objects.equals(totalMonthlyUnit, that.totalMonthlyUnit) &&
                Objects.equals(totalMonthlyUnitPeriod, that.totalMonthlyUnitPeriod);
    }

    /**
     * Copies into a new ArrayList typed by the interface, so adding to or removing from the result
     * leaves this entity's list untouched; the element objects themselves are shared, not copied.
     */
    @Override
    public List<IWidgetTariffPersistenceRatePlanComponentPrice> getComponentPrices() {
        return new ArrayList<>(componentPrices);
    }

    @Override
    public String getCostOld() {
        return costOld;
    }

    @Override
    public String getCostUnitPeriod() {
        return costUnitPeriod;
    }

    @Override
    public String getCostValueUnitPeriod() {
        return costValueUnitPeriod;
    }

    @Override
    public String getDiscount() {
        return discount;
    }

    @Override
    public String getMonthlyPricePeriod() {
        return monthlyPricePeriod;
    }

    @Override
    public String getMonthlyPriceValue() {
        return monthlyPriceValue;
    }

    @Override
    public IWidgetTariffRatePlanNextChargePersistenceEntity getNextCharge() {
        return nextCharge;
    }

    @Override
    public String getTotalMonthlyPrice() {
        return totalMonthlyPrice;
    }

    @Override
    public String getTotalMonthlyUnit() {
        return totalMonthlyUnit;
    }

    @Override
    public String getTotalMonthlyUnitPeriod() {
        return totalMonthlyUnitPeriod;
    }

    @Override
    public String getTotalMonthlyValue() {
        return totalMonthlyValue;
    }

    @Override
    public String getValueUnit() {
        return valueUnit;
    }

    /**
     * Hashes exactly the fields equals compares, in a fixed order, which keeps equal entities at
     * equal hash codes; changing either method's field set without the other would break use as a
     * map key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tariffId, tariffConfigCombinationId, discount, costValueUnitPeriod, costUnitPeriod, isAbonement, chargeDate, costOld, valueUnit, nextCharge, componentPrices, totalMonthlyPrice, monthlyPriceValue, monthlyPricePeriod, totalMonthlyValue, totalMonthlyUnit, totalMonthlyUnitPeriod);
    }

    /**
     * Autoboxes the primitive field, so the result is always TRUE or FALSE and never null.
     */
    @Override
    public Boolean isAbonement() {
        return isAbonement;
    }

    /**
     * Nulls print as the text null; some string fields are wrapped in single quotes and others are
     * not, so the output is for logs and is not meant to be parsed.
     */
    @Override
    public String toString() {
        return "WidgetTariffRatePlanPersistenceEntity{" +
                "tariffId=" + tariffId +
                ", tariffConfigCombinationId=" + tariffConfigCombinationId +
                ", discount=" + discount +
                ", costValueUnitPeriod='" + costValueUnitPeriod + '\'' +
                ", costUnitPeriod='" + costUnitPeriod + '\'' +
                ", isAbonement=" + isAbonement +
                ", chargeDate='" + chargeDate + '\'' +
                ", costOld='" + costOld + '\'' +
                ", valueUnit='" + valueUnit + '\'' +
                ", nextCharge=" + nextCharge +
                ", componentPrices=" + componentPrices +
                ", totalMonthlyPrice=" + totalMonthlyPrice +
                ", monthlyPriceValue=" + monthlyPriceValue +
                ", monthlyPricePeriod=" + monthlyPricePeriod +
                ", totalMonthlyValue=" + totalMonthlyValue +
                ", totalMonthlyUnit=" + totalMonthlyUnit +
                ", totalMonthlyUnitPeriod=" + totalMonthlyUnitPeriod +
                '}';
    }

    /**
     * Mutable collector of rate plan values whose setters each store one value and return this, so
     * calls can be chained before a final build.
     */
    public static final class Builder {
        /**
         * cachedAt and maxAge have no matching field in the entity class itself; build writes them
         * into fields inherited from BaseDbEntity.
         */
        public long cachedAt;
        public long maxAge;
        public String costValueUnitPeriod;
        public String discount;
        public String costOld;
        public boolean isAbonement;
        public String costUnitPeriod;
        public String chargeDate;
        public String valueUnit;
        /**
         * Defaults to an empty list, so an entity built without a componentPrices call gets an
         * empty list, not null; passing null to the setter does give the entity a null list.
         */
        public List<WidgetTariffRatePlanComponentPricePersistenceEntity> componentPrices = new ArrayList<>();
        public String totalMonthlyPrice;
        public String monthlyPriceValue;
        public String monthlyPricePeriod;
        public String totalMonthlyValue;
        public String totalMonthlyUnit;
        public String totalMonthlyUnitPeriod;
        public WidgetTariffRatePlanNextChargePersistenceEntity nextCharge;

        /**
         * Private, so new builders come only from aWidgetTariffRatePlanPersistenceEntity.
         */
        private Builder() {
        }

        public static Builder aWidgetTariffRatePlanPersistenceEntity() {
            return new Builder();
        }

        /**
         * Creates a fresh entity on each call and copies each builder field across; calling build
         * twice gives two distinct entities that still share the same componentPrices list and
         * nextCharge object.
         */
        public WidgetTariffRatePlanPersistenceEntity build() {
            WidgetTariffRatePlanPersistenceEntity widgetTariffRatePlanPersistenceEntity = new WidgetTariffRatePlanPersistenceEntity();

            widgetTariffRatePlanPersistenceEntity.cachedAt = cachedAt;
            widgetTariffRatePlanPersistenceEntity.maxAge = maxAge;
            widgetTariffRatePlanPersistenceEntity.costValueUnitPeriod = costValueUnitPeriod;
            widgetTariffRatePlanPersistenceEntity.discount = discount;
            widgetTariffRatePlanPersistenceEntity.costOld = costOld;
            widgetTariffRatePlanPersistenceEntity.isAbonement = isAbonement;
            widgetTariffRatePlanPersistenceEntity.costUnitPeriod = costUnitPeriod;
            widgetTariffRatePlanPersistenceEntity.chargeDate = chargeDate;
            widgetTariffRatePlanPersistenceEntity.valueUnit = valueUnit;
            // Assigns the list by reference, so adding to the builder's list after build, or
            // building twice, changes what every such entity holds.
            widgetTariffRatePlanPersistenceEntity.componentPrices = componentPrices;
            widgetTariffRatePlanPersistenceEntity.totalMonthlyPrice = totalMonthlyPrice;
            widgetTariffRatePlanPersistenceEntity.monthlyPriceValue = monthlyPriceValue;
            widgetTariffRatePlanPersistenceEntity.monthlyPricePeriod = monthlyPricePeriod;
            widgetTariffRatePlanPersistenceEntity.totalMonthlyValue = totalMonthlyValue;
            widgetTariffRatePlanPersistenceEntity.totalMonthlyUnit = totalMonthlyUnit;
            widgetTariffRatePlanPersistenceEntity.totalMonthlyUnitPeriod = totalMonthlyUnitPeriod;
            widgetTariffRatePlanPersistenceEntity.nextCharge = nextCharge;

            return widgetTariffRatePlanPersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder chargeDate(String chargeDate) {
            this.chargeDate = chargeDate;
            return this;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so later changes to that list show up
         * in any entity built from this builder.
         */
        public Builder componentPrices(List<WidgetTariffRatePlanComponentPricePersistenceEntity> componentPrices) {
            this.componentPrices = componentPrices;
            return this;
        }

        public Builder costOld(String costOld) {
            this.costOld = costOld;
            return this;
        }

        public Builder costUnitPeriod(String costUnitPeriod) {
            this.costUnitPeriod = costUnitPeriod;
            return this;
        }

        public Builder costValueUnitPeriod(String costValueUnitPeriod) {
            this.costValueUnitPeriod = costValueUnitPeriod;
            return this;
        }

        public Builder discount(String discount) {
            this.discount = discount;
            return this;
        }

        /**
         * Stored as a primitive, so leaving this setter uncalled yields false on the built entity.
         */
        public Builder isAbonement(boolean isAbonement) {
            this.isAbonement = isAbonement;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder monthlyPricePeriod(String monthlyPricePeriod) {
            this.monthlyPricePeriod = monthlyPricePeriod;
            return this;
        }

        public Builder monthlyPriceValue(String monthlyPriceValue) {
            this.monthlyPriceValue = monthlyPriceValue;
            return this;
        }

        public Builder nextCharge(WidgetTariffRatePlanNextChargePersistenceEntity nextCharge) {
            this.nextCharge = nextCharge;
            return this;
        }

        public Builder totalMonthlyPrice(String totalMonthlyPrice) {
            this.totalMonthlyPrice = totalMonthlyPrice;
            return this;
        }

        public Builder totalMonthlyUnit(String totalMonthlyUnit) {
            this.totalMonthlyUnit = totalMonthlyUnit;
            return this;
        }

        public Builder totalMonthlyUnitPeriod(String totalMonthlyUnitPeriod) {
            this.totalMonthlyUnitPeriod = totalMonthlyUnitPeriod;
            return this;
        }

        public Builder totalMonthlyValue(String totalMonthlyValue) {
            this.totalMonthlyValue = totalMonthlyValue;
            return this;
        }

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }
    }
}
