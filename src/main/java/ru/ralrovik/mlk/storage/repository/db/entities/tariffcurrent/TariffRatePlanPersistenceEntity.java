/*
 * Stores one tariff rate plan as a storage entity extending BaseDbEntity: scalar price and quota
 * fields, a next-charge entity, and three child lists of quota, component-price and
 * configurable-option entities. Values go in through the nested Builder, which creates the entity
 * and copies its fields across. They come out through the interface getters, which return list
 * copies, so callers cannot resize the stored lists. Equality and hashing cover the plan's own
 * fields and children, including the two parent ids, but not the cache fields that the builder
 * also sets.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffRatePlanPersistenceEntity extends BaseDbEntity implements ITariffRatePlanPersistenceEntity {

    /**
     * Column-style keys that spell the tariffId and tariffConfigCombinationId fields in snake
     * case.
     */
    public static final String TARIFF_ID = "tariff_id";
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";

    /**
     * Parent keys are boxed, so they can be null, and build() leaves both of them null; they must
     * be assigned on the public fields after building.
     */
    public Long tariffId;
    public Long tariffConfigCombinationId;
    public String skippingDescription;
    public String skippingQuotaDescription;
    public Integer discount;
    public String costValueUnitPeriod;
    public String costUnitPeriod;
    /**
     * This field is primitive, so an entity always holds a value here; it stays false when the
     * builder's isAbonement is never called.
     */
    public boolean isAbonement;
    public String chargeDate;
    public String costOld;
    public String valueUnit;
    public TariffRatePlanNextChargePersistenceEntity nextCharge;
    /**
     * The child lists start empty rather than null, but build() replaces them with whatever list
     * the builder holds. They must not become null, because the getters copy them with the
     * ArrayList constructor, which throws NullPointerException on null.
     */
    public List<TariffRatePlanComponentPricePersistenceEntity> componentPrices = new ArrayList<>();
    public List<TariffRatePlanConfigurableOptionsPersistenceEntity> configurableOptions = new ArrayList<>();
    public String totalMonthlyPrice;
    public String monthlyPriceValue;
    public String monthlyPricePeriod;
    public List<TariffSkippingQuotaPersistenceEntity> tariffSkippingQuota = new ArrayList<>();
    public String totalMonthlyValue;
    public String totalMonthlyUnit;
    public String totalMonthlyUnitPeriod;

    @Override
    public String getSkippingDescription() {
        return skippingDescription;
    }

    @Override
    public String getSkippingQuotaDescription() {
        return skippingQuotaDescription;
    }

    @Override
    public Integer getDiscount() {
        return discount;
    }

    @Override
    public String getCostValueUnitPeriod() {
        return costValueUnitPeriod;
    }

    @Override
    public String getCostUnitPeriod() {
        return costUnitPeriod;
    }

    /**
     * Autoboxes the primitive field, so callers never receive null despite the Boolean return
     * type.
     */
    @Override
    public Boolean isAbonement() {
        return isAbonement;
    }

    @Override
    public String chargeDate() {
        return chargeDate;
    }

    @Override
    public String getCostOld() {
        return costOld;
    }

    @Override
    public String getValueUnit() {
        return valueUnit;
    }

    /**
     * Returns a fresh shallow ArrayList: adding or removing entries in the result leaves the
     * entity's list untouched, but the element objects are shared, so changing one changes the
     * stored entity. The copy also widens the element type to the interface, which the
     * Collection<? extends E> constructor allows.
     */
    @Override
    public List<ITariffSkippingQuotaPersistenceEntity> getTariffSkippingQuota() {
        return new ArrayList<>(tariffSkippingQuota);
    }

    /**
     * Uses the same shallow copy as getTariffSkippingQuota, widened to the interface element type.
     */
    @Override
    public List<ITariffPersistenceRatePlanComponentPrice> getComponentPrices() {
        return new ArrayList<>(componentPrices);
    }

    /**
     * Same shallow, widened copy for the configurable options.
     */
    @Override
    public List<ITariffPersistenceRatePlanConfigurableOptions> getConfigurableOptions() {
        return new ArrayList<>(configurableOptions);
    }

    @Override
    public String getTotalMonthlyPrice() {
        return totalMonthlyPrice;
    }

    @Override
    public String getMonthlyPriceValue() {
        return monthlyPriceValue;
    }

    @Override
    public String getMonthlyPricePeriod() {
        return monthlyPricePeriod;
    }

    @Override
    public String getTotalMonthlyValue() {
        return totalMonthlyValue;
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
    public ITariffRatePlanNextChargePersistenceEntity getNextCharge() {
        return nextCharge;
    }

    /**
     * Compares every field declared here, including tariffId and tariffConfigCombinationId, and
     * uses instanceof, so subclass instances may compare equal. The inherited entityId, cachedAt
     * and maxAge are not compared. componentPrices and tariffSkippingQuota use List.equals, which
     * is order-sensitive: [A, B] and [B, A] differ. configurableOptions goes through
     * UtilCollections.equal instead. Quota elements use their own equals, which ignores
     * tariffRatePlanId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TariffRatePlanPersistenceEntity)) return false;
        TariffRatePlanPersistenceEntity that = (TariffRatePlanPersistenceEntity) o;
        return isAbonement == that.isAbonement
                && Objects.equals(tariffId, that.tariffId)
                && Objects.equals(tariffConfigCombinationId, that.tariffConfigCombinationId)
                && Objects.equals(skippingDescription, that.skippingDescription)
                && Objects.equals(skippingQuotaDescription, that.skippingQuotaDescription)
                && Objects.equals(discount, that.discount)
                && Objects.equals(costValueUnitPeriod, that.costValueUnitPeriod)
                && Objects.equals(costUnitPeriod, that.costUnitPeriod)
                && Objects.equals(chargeDate, that.chargeDate)
                && Objects.equals(costOld, that.costOld)
                && Objects.equals(valueUnit, that.valueUnit)
                && Objects.equals(nextCharge, that.nextCharge)
                && Objects.equals(componentPrices, that.componentPrices)
                && UtilCollections.equal(configurableOptions, that.configurableOptions)
                && Objects.equals(totalMonthlyPrice, that.totalMonthlyPrice)
                && Objects.equals(monthlyPriceValue, that.monthlyPriceValue)
                && Objects.equals(monthlyPricePeriod, that.monthlyPricePeriod)
                && Objects.equals(totalMonthlyValue, that.totalMonthlyValue)
                && Objects.equals(totalMonthlyUnit, that.totalMonthlyUnit)
                && Objects.equals(totalMonthlyUnitPeriod, that.totalMonthlyUnitPeriod)
                && Objects.equals(tariffSkippingQuota, that.tariffSkippingQuota);
    }

    /**
     * Hashes the same fields that equals compares, with isAbonement boxed; Objects.hash counts
     * each null field as 0, so a freshly built entity with nothing set still hashes without error.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tariffId, tariffConfigCombinationId, skippingDescription,
                skippingQuotaDescription, discount, costValueUnitPeriod, costUnitPeriod,
                isAbonement, chargeDate, costOld, valueUnit, nextCharge, componentPrices,
                configurableOptions, totalMonthlyPrice, monthlyPriceValue,
                monthlyPricePeriod, tariffSkippingQuota, totalMonthlyValue,
                totalMonthlyUnit, totalMonthlyUnitPeriod);
    }

    /**
     * Lists every declared field and quotes most strings, but not the monthly price and monthly
     * total fields; the inherited entityId, cachedAt and maxAge are left out.
     */
    @Override
    public String toString() {
        return "TariffRatePlanPersistenceEntity{" + "tariffId=" + tariffId + ", tariffConfigCombinationId=" + tariffConfigCombinationId + ", skippingDescription='" + skippingDescription + '\'' + ", skippingQuotaDescription='" + skippingQuotaDescription + '\'' + ", discount=" + discount + ", costValueUnitPeriod='" + costValueUnitPeriod + '\'' + ", costUnitPeriod='" + costUnitPeriod + '\'' + ", isAbonement=" + isAbonement + ", chargeDate='" + chargeDate + '\'' + ", costOld='" + costOld + '\'' + ", valueUnit='" + valueUnit + '\'' + ", nextCharge=" + nextCharge + ", componentPrices=" + componentPrices + ", configurableOptions=" + configurableOptions + ", totalMonthlyPrice=" + totalMonthlyPrice + ", monthlyPriceValue=" + monthlyPriceValue + ", monthlyPricePeriod=" + monthlyPricePeriod + ", totalMonthlyValue=" + totalMonthlyValue + ", totalMonthlyUnit=" + totalMonthlyUnit + ", totalMonthlyUnitPeriod=" + totalMonthlyUnitPeriod + ", tariffSkippingQuota=" + tariffSkippingQuota + '}';
    }

    /**
     * Mutable builder, reachable only through aTariffRatePlanPersistenceEntity() because the
     * constructor is private. It carries maxAge and cachedAt for the inherited cache fields but
     * has no tariffId or tariffConfigCombinationId. Unset values stay null, false or 0, and unset
     * lists stay empty.
     */
    public static final class Builder {
        public String skippingDescription;
        public String skippingQuotaDescription;
        public Integer discount;
        public String costValueUnitPeriod;
        public String costUnitPeriod;
        public boolean isAbonement;
        public String costOld;
        public String valueUnit;
        public String chargeDate;
        /**
         * These start as new empty lists, so build() gives non-null children when no list setter
         * is called; each builder owns one instance of each list.
         */
        public List<TariffSkippingQuotaPersistenceEntity> tariffSkippingQuota = new ArrayList<>();
        public List<TariffRatePlanComponentPricePersistenceEntity> componentPrices = new ArrayList<>();
        public List<TariffRatePlanConfigurableOptionsPersistenceEntity> configurableOptions = new ArrayList<>();
        public String totalMonthlyPrice;
        public String monthlyPriceValue;
        public String monthlyPricePeriod;
        public String totalMonthlyValue;
        public String totalMonthlyUnit;
        public String totalMonthlyUnitPeriod;
        public TariffRatePlanNextChargePersistenceEntity nextCharge;
        public long maxAge;
        public long cachedAt;

        private Builder() {
        }

        public static Builder aTariffRatePlanPersistenceEntity() {
            return new Builder();
        }

        public Builder skippingDescription(String skippingDescription) {
            this.skippingDescription = skippingDescription;
            return this;
        }

        public Builder skippingQuotaDescription(String skippingQuotaDescription) {
            this.skippingQuotaDescription = skippingQuotaDescription;
            return this;
        }

        public Builder discount(Integer discount) {
            this.discount = discount;
            return this;
        }

        public Builder costValueUnitPeriod(String costValueUnitPeriod) {
            this.costValueUnitPeriod = costValueUnitPeriod;
            return this;
        }

        public Builder costUnitPeriod(String costUnitPeriod) {
            this.costUnitPeriod = costUnitPeriod;
            return this;
        }

        public Builder isAbonement(boolean isAbonement) {
            this.isAbonement = isAbonement;
            return this;
        }

        public Builder costOld(String costOld) {
            this.costOld = costOld;
            return this;
        }

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder chargeDate(String chargeDate) {
            this.chargeDate = chargeDate;
            return this;
        }

        /**
         * Keeps the caller's list by reference without copying it, so later changes to that list
         * show up in every entity built from this builder.
         */
        public Builder tariffSkippingQuota(List<TariffSkippingQuotaPersistenceEntity> tariffSkippingQuota) {
            this.tariffSkippingQuota = tariffSkippingQuota;
            return this;
        }

        /**
         * Stored by reference, like tariffSkippingQuota.
         */
        public Builder componentPrices(List<TariffRatePlanComponentPricePersistenceEntity> componentPrices) {
            this.componentPrices = componentPrices;
            return this;
        }

        public Builder configurableOptions(List<TariffRatePlanConfigurableOptionsPersistenceEntity> configurableOptions) {
            this.configurableOptions = configurableOptions;
            return this;
        }

        public Builder totalMonthlyPrice(String totalMonthlyPrice) {
            this.totalMonthlyPrice = totalMonthlyPrice;
            return this;
        }

        public Builder monthlyPriceValue(String monthlyPriceValue) {
            this.monthlyPriceValue = monthlyPriceValue;
            return this;
        }

        public Builder monthlyPricePeriod(String monthlyPricePeriod) {
            this.monthlyPricePeriod = monthlyPricePeriod;
            return this;
        }

        public Builder totalMonthlyValue(String totalMonthlyValue) {
            this.totalMonthlyValue = totalMonthlyValue;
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

        public Builder nextCharge(TariffRatePlanNextChargePersistenceEntity nextCharge) {
            this.nextCharge = nextCharge;
            return this;
        }

        /**
         * build() passes this value straight to the entity's inherited maxAge field; it defaults
         * to 0.
         */
        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Creates a new entity on each call and copies every builder field onto it. Lists are
         * handed over by reference, so two entities built from one builder share the same list
         * objects. tariffId, tariffConfigCombinationId and entityId are not set here.
         */
        public TariffRatePlanPersistenceEntity build() {
            TariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity = new TariffRatePlanPersistenceEntity();
            // cachedAt and maxAge are not declared in the entity class, so these writes go to
            // fields inherited from BaseDbEntity.
            tariffRatePlanPersistenceEntity.cachedAt = this.cachedAt;
            tariffRatePlanPersistenceEntity.maxAge = this.maxAge;
            tariffRatePlanPersistenceEntity.costValueUnitPeriod = this.costValueUnitPeriod;
            tariffRatePlanPersistenceEntity.skippingQuotaDescription = this.skippingQuotaDescription;
            tariffRatePlanPersistenceEntity.discount = this.discount;
            tariffRatePlanPersistenceEntity.tariffSkippingQuota = this.tariffSkippingQuota;
            tariffRatePlanPersistenceEntity.costOld = this.costOld;
            tariffRatePlanPersistenceEntity.isAbonement = this.isAbonement;
            tariffRatePlanPersistenceEntity.skippingDescription = this.skippingDescription;
            tariffRatePlanPersistenceEntity.costUnitPeriod = this.costUnitPeriod;
            tariffRatePlanPersistenceEntity.chargeDate = this.chargeDate;
            tariffRatePlanPersistenceEntity.valueUnit = this.valueUnit;
            tariffRatePlanPersistenceEntity.componentPrices = this.componentPrices;
            tariffRatePlanPersistenceEntity.configurableOptions = this.configurableOptions;
            tariffRatePlanPersistenceEntity.totalMonthlyPrice = this.totalMonthlyPrice;
            tariffRatePlanPersistenceEntity.monthlyPriceValue = this.monthlyPriceValue;
            tariffRatePlanPersistenceEntity.monthlyPricePeriod = this.monthlyPricePeriod;
            tariffRatePlanPersistenceEntity.totalMonthlyValue = this.totalMonthlyValue;
            tariffRatePlanPersistenceEntity.totalMonthlyUnit = this.totalMonthlyUnit;
            tariffRatePlanPersistenceEntity.totalMonthlyUnitPeriod = this.totalMonthlyUnitPeriod;
            tariffRatePlanPersistenceEntity.nextCharge = this.nextCharge;
            return tariffRatePlanPersistenceEntity;
        }
    }
}
