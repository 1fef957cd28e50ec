/*
 * Holds one tariff rate plan as a flat record of public fields. Nearly all prices, units, periods
 * and descriptions are kept as unparsed strings, alongside lists of component prices, configurable
 * options, badges and skipping quotas, and a single next-charge child entity. Reads go through the
 * ITariffRatePlanPersistenceEntity getters, which return scalar fields as stored and hand out
 * fresh copies of the lists typed to their interface element types. Instances are filled either by
 * assigning the public fields or through the nested Builder, whose build() copies its values
 * across, including the cachedAt and maxAge fields inherited from BaseDbEntity. equals, hashCode
 * and toString cover the rate-plan fields but leave out those two inherited values.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * The public fields are the storage and there is only the implicit constructor, so a bare new
 * instance has null strings, ids and nextCharge, isAbonement false, and four empty, non-null
 * lists; any field added here also needs handling in equals, hashCode, toString and the Builder to
 * stay consistent.
 */
public class TariffRatePlanPersistenceEntity extends BaseDbEntity implements ITariffRatePlanPersistenceEntity {

    /**
     * Snake_case spellings of the tariffId and tariffConfigCombinationId field names, held as
     * public string constants.
     */
    public static final String TARIFF_ID = "tariff_id";
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";

    /**
     * Boxed id that stays null until assigned; the Builder has no field or setter for it, so an
     * entity made by build() keeps it null unless it is set on the entity afterwards.
     */
    public Long tariffId;

    /**
     * Same as tariffId: boxed, not carried by the Builder, and compared with Objects.equals, so
     * two nulls count as equal.
     */
    public Long tariffConfigCombinationId;

    public String skippingDescription;

    public String skippingQuotaDescription;

    public String discount;

    public String costValueUnitPeriod;

    public String costUnitPeriod;

    /**
     * Primitive flag defaulting to false; isAbonement() exposes it as a Boolean, and equals
     * compares it with != before any other field.
     */
    public boolean isAbonement;

    public String chargeDate;

    public String costOld;

    public String valueUnit;

    /**
     * Single child entity that may be null; getNextCharge returns this same object rather than a
     * copy, and equals compares it through its own equals.
     */
    public TariffRatePlanNextChargePersistenceEntity nextCharge;

    /**
     * Starts as an empty list so getComponentPrices can copy it on a fresh instance; if it is
     * replaced with null, that getter's ArrayList copy constructor throws NullPointerException.
     */
    public List<TariffRatePlanComponentPricePersistenceEntity> componentPrices = new ArrayList<>();

    /**
     * Empty by default like componentPrices, but equals compares it through UtilCollections.equal
     * instead of Objects.equals.
     */
    public List<TariffRatePlanConfigurableOptionsPersistenceEntity> configurableOptions = new ArrayList<>();

    public String totalMonthlyPrice;

    public String monthlyPriceValue;

    public String monthlyPricePeriod;

    public String totalMonthlyValue;

    public String totalMonthlyUnit;

    public String totalMonthlyUnitPeriod;

    public String totalMonthlyDuration;

    public String secondMonthlyPrice;

    public String secondMonthlyPriceValue;

    public String secondMonthlyValue;

    public String secondMonthlyUnit;

    public String secondMonthlyUnitPeriod;

    public String nonDiscountPrice;

    public String nonDiscountPriceValue;

    public String nonDiscountValue;

    public String nonDiscountUnit;

    public String nonDiscountUnitPeriod;

    public String nonDiscountSecondMonthlyPrice;

    public String nonDiscountSecondMonthlyPriceValue;

    public String nonDiscountSecondMonthlyValue;

    public String nonDiscountSecondMonthlyUnit;

    public String nonDiscountSecondMonthlyUnitPeriod;

    /**
     * Empty by default; getBadges copies it, and equals compares it through UtilCollections.equal.
     */
    public List<TariffRatePlanBadgePersistenceEntity> badges = new ArrayList<>();

    /**
     * Empty by default; getTariffSkippingQuota copies it, and equals compares it through
     * UtilCollections.equal.
     */
    public List<TariffSkippingQuotaPersistenceEntity> tariffSkippingQuota = new ArrayList<>();

    /**
     * Interface accessor without a get prefix; returns the raw stored string with no date parsing,
     * and null when unset.
     */
    @Override
    public String chargeDate() {
        return chargeDate;
    }

    /**
     * Value equality over every rate-plan field declared in this class; cachedAt and maxAge set by
     * the Builder are not compared, and super.equals is not consulted.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, which also makes an entity equal to itself without walking its lists.
        if (this == o) return true;
        // instanceof rejects null and unrelated types in one test and accepts subclasses of this
        // entity.
        if (!(o instanceof TariffRatePlanPersistenceEntity)) return false;
        final TariffRatePlanPersistenceEntity that = (TariffRatePlanPersistenceEntity) o;
        // The whole chain is negated, so the first differing term makes the result false. For
        // example, two entities identical except isAbonement true versus false stop at the first
        // term. componentPrices goes through Objects.equals, which is List.equals and
        // order-sensitive, so [a, b] and [b, a] differ; configurableOptions, badges and
        // tariffSkippingQuota go through UtilCollections.equal instead.
        return !(isAbonement != that.isAbonement || !Objects.equals(tariffId, that.tariffId) ||
                !Objects.equals(tariffConfigCombinationId, that.tariffConfigCombinationId) ||
                !Objects.equals(skippingDescription, that.skippingDescription) ||
                !Objects.equals(skippingQuotaDescription, that.skippingQuotaDescription) ||
                !Objects.equals(discount, that.discount) ||
                !Objects.equals(costValueUnitPeriod, that.costValueUnitPeriod) ||
                !Objects.equals(costUnitPeriod, that.costUnitPeriod) ||
                !Objects.equals(chargeDate, that.chargeDate) ||
                !Objects.equals(costOld, that.costOld) ||
                !Objects.equals(valueUnit, that.valueUnit) ||
                !Objects.equals(nextCharge, that.nextCharge) ||
                !Objects.equals(componentPrices, that.componentPrices) ||
                !UtilCollections.equal(configurableOptions, that.configurableOptions) ||
                !Objects.equals(totalMonthlyPrice, that.totalMonthlyPrice) ||
                !Objects.equals(monthlyPriceValue, that.monthlyPriceValue) ||
                !Objects.equals(monthlyPricePeriod, that.monthlyPricePeriod) ||
                !Objects.equals(totalMonthlyValue, that.totalMonthlyValue) ||
                !Objects.equals(totalMonthlyUnit, that.totalMonthlyUnit) ||
                !Objects.equals(totalMonthlyUnitPeriod, that.totalMonthlyUnitPeriod) ||
                !Objects.equals(totalMonthlyDuration, that.totalMonthlyDuration) ||
                !Objects.equals(secondMonthlyPrice, that.secondMonthlyPrice) ||
                !Objects.equals(secondMonthlyPriceValue, that.secondMonthlyPriceValue) ||
                !Objects.equals(secondMonthlyValue, that.secondMonthlyValue) ||
                !Objects.equals(secondMonthlyUnit, that.secondMonthlyUnit) ||
                !Objects.equals(secondMonthlyUnitPeriod, that.secondMonthlyUnitPeriod) ||
                !Objects.equals(nonDiscountPrice, that.nonDiscountPrice) ||
                !Objects.equals(nonDiscountPriceValue, that.nonDiscountPriceValue) ||
                !Objects.equals(nonDiscountValue, that.nonDiscountValue) ||
                !Objects.equals(nonDiscountUnit, that.nonDiscountUnit) ||
                !Objects.equals(nonDiscountUnitPeriod, that.nonDiscountUnitPeriod) ||
                !Objects.equals(nonDiscountSecondMonthlyPrice, that.nonDiscountSecondMonthlyPrice) ||
                !Objects.equals(nonDiscountSecondMonthlyPriceValue, that.nonDiscountSecondMonthlyPriceValue) ||
                !Objects.equals(nonDiscountSecondMonthlyValue, that.nonDiscountSecondMonthlyValue) ||
                !Objects.equals(nonDiscountSecondMonthlyUnit, that.nonDiscountSecondMonthlyUnit) ||
                !Objects.equals(nonDiscountSecondMonthlyUnitPeriod, that.nonDiscountSecondMonthlyUnitPeriod) ||
                !UtilCollections.equal(badges, that.badges) ||
                !UtilCollections.equal(tariffSkippingQuota, that.tariffSkippingQuota));
    }

    /**
     * Returns a new ArrayList built from badges, so callers can add or remove entries without
     * touching this entity's list, while the badge objects themselves are shared.
     */
    @Override
    public List<ITariffRatePlanBadgePersistenceEntity> getBadges() {
        // The copy constructor accepts a collection of a subtype, which is what lets a list of the
        // concrete badge class be returned as a list of the interface type; a plain assignment of
        // List<TariffRatePlanBadgePersistenceEntity> to
        // List<ITariffRatePlanBadgePersistenceEntity> would not compile.
        return new ArrayList<>(badges);
    }

    /**
     * Same copying as getBadges: a fresh list typed to the interface, elements shared,
     * NullPointerException if the field was set to null.
     */
    @Override
    public List<ITariffPersistenceRatePlanComponentPrice> getComponentPrices() {
        return new ArrayList<>(componentPrices);
    }

    /**
     * Same copying as getBadges for the configurable options.
     */
    @Override
    public List<ITariffPersistenceRatePlanConfigurableOptions> getConfigurableOptions() {
        return new ArrayList<>(configurableOptions);
    }

    /**
     * This and the other String getters below return the stored field unchanged, with no
     * formatting or defaulting, so an unset value comes back as null.
     */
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

    /**
     * Widens the concrete child to its interface type; unlike the list getters, no copy is made,
     * so the caller receives the entity's own instance.
     */
    @Override
    public ITariffRatePlanNextChargePersistenceEntity getNextCharge() {
        return nextCharge;
    }

    @Override
    public String getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    @Override
    public String getNonDiscountPriceValue() {
        return nonDiscountPriceValue;
    }

    @Override
    public String getNonDiscountSecondMonthlyPrice() {
        return nonDiscountSecondMonthlyPrice;
    }

    @Override
    public String getNonDiscountSecondMonthlyPriceValue() {
        return nonDiscountSecondMonthlyPriceValue;
    }

    @Override
    public String getNonDiscountSecondMonthlyUnit() {
        return nonDiscountSecondMonthlyUnit;
    }

    @Override
    public String getNonDiscountSecondMonthlyUnitPeriod() {
        return nonDiscountSecondMonthlyUnitPeriod;
    }

    @Override
    public String getNonDiscountSecondMonthlyValue() {
        return nonDiscountSecondMonthlyValue;
    }

    @Override
    public String getNonDiscountUnit() {
        return nonDiscountUnit;
    }

    @Override
    public String getNonDiscountUnitPeriod() {
        return nonDiscountUnitPeriod;
    }

    @Override
    public String getNonDiscountValue() {
        return nonDiscountValue;
    }

    @Override
    public String getSecondMonthlyPrice() {
        return secondMonthlyPrice;
    }

    @Override
    public String getSecondMonthlyPriceValue() {
        return secondMonthlyPriceValue;
    }

    @Override
    public String getSecondMonthlyUnit() {
        return secondMonthlyUnit;
    }

    @Override
    public String getSecondMonthlyUnitPeriod() {
        return secondMonthlyUnitPeriod;
    }

    @Override
    public String getSecondMonthlyValue() {
        return secondMonthlyValue;
    }

    @Override
    public String getSkippingDescription() {
        return skippingDescription;
    }

    @Override
    public String getSkippingQuotaDescription() {
        return skippingQuotaDescription;
    }

    /**
     * Same copying as getBadges for the skipping quotas: the returned list is new, the quota
     * objects inside it are shared.
     */
    @Override
    public List<ITariffSkippingQuotaPersistenceEntity> getTariffSkippingQuota() {
        return new ArrayList<>(tariffSkippingQuota);
    }

    @Override
    public String getTotalMonthlyDuration() {
        return totalMonthlyDuration;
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
     * Hashes the same fields that equals compares, in declaration order; cachedAt and maxAge are
     * left out here as well.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes isAbonement and uses each list's own hashCode, so element order
        // changes the result; a field added to equals needs adding here too, or equal entities
        // could hash differently.
        return Objects.hash(tariffId, tariffConfigCombinationId, skippingDescription, skippingQuotaDescription, discount, costValueUnitPeriod, costUnitPeriod, isAbonement, chargeDate, costOld, valueUnit, nextCharge, componentPrices, configurableOptions, totalMonthlyPrice, monthlyPriceValue, monthlyPricePeriod, totalMonthlyValue, totalMonthlyUnit, totalMonthlyUnitPeriod, totalMonthlyDuration, secondMonthlyPrice, secondMonthlyPriceValue, secondMonthlyValue, secondMonthlyUnit, secondMonthlyUnitPeriod, nonDiscountPrice, nonDiscountPriceValue, nonDiscountValue, nonDiscountUnit, nonDiscountUnitPeriod, nonDiscountSecondMonthlyPrice, nonDiscountSecondMonthlyPriceValue, nonDiscountSecondMonthlyValue, nonDiscountSecondMonthlyUnit, nonDiscountSecondMonthlyUnitPeriod, badges, tariffSkippingQuota);
    }

    /**
     * Boxes the primitive field, so the Boolean returned is never null.
     */
    @Override
    public Boolean isAbonement() {
        return isAbonement;
    }

    /**
     * Builds a one-line dump of the rate-plan fields for logs and debugging; cachedAt and maxAge
     * are not printed.
     */
    @Override
    public String toString() {
        // Some values are wrapped in single quotes and others are not, and the five
        // nonDiscountSecondMonthly fields are printed under labels without "Monthly", such as
        // nonDiscountSecondPrice, which matters when searching output for them. Lists and
        // nextCharge are printed through their own toString.
        return "TariffRatePlanPersistenceEntity{" +
                "tariffId=" + tariffId +
                ", tariffConfigCombinationId=" + tariffConfigCombinationId +
                ", skippingDescription='" + skippingDescription + '\'' +
                ", skippingQuotaDescription='" + skippingQuotaDescription + '\'' +
                ", discount=" + discount +
                ", costValueUnitPeriod='" + costValueUnitPeriod + '\'' +
                ", costUnitPeriod='" + costUnitPeriod + '\'' +
                ", isAbonement=" + isAbonement +
                ", chargeDate='" + chargeDate + '\'' +
                ", costOld='" + costOld + '\'' +
                ", valueUnit='" + valueUnit + '\'' +
                ", nextCharge=" + nextCharge +
                ", componentPrices=" + componentPrices +
                ", configurableOptions=" + configurableOptions +
                ", totalMonthlyPrice=" + totalMonthlyPrice +
                ", monthlyPriceValue=" + monthlyPriceValue +
                ", monthlyPricePeriod=" + monthlyPricePeriod +
                ", totalMonthlyValue=" + totalMonthlyValue +
                ", totalMonthlyUnit=" + totalMonthlyUnit +
                ", totalMonthlyUnitPeriod=" + totalMonthlyUnitPeriod +
                ", totalMonthlyDuration=" + totalMonthlyDuration +
                ", secondMonthlyPrice=" + secondMonthlyPrice +
                ", secondMonthlyPriceValue=" + secondMonthlyPriceValue +
                ", secondMonthlyValue=" + secondMonthlyValue +
                ", secondMonthlyUnit=" + secondMonthlyUnit +
                ", secondMonthlyUnitPeriod=" + secondMonthlyUnitPeriod +
                ", nonDiscountPrice=" + nonDiscountPrice +
                ", nonDiscountPriceValue=" + nonDiscountPriceValue +
                ", nonDiscountValue=" + nonDiscountValue +
                ", nonDiscountUnit=" + nonDiscountUnit +
                ", nonDiscountUnitPeriod=" + nonDiscountUnitPeriod +
                ", nonDiscountSecondPrice=" + nonDiscountSecondMonthlyPrice +
                ", nonDiscountSecondPriceValue=" + nonDiscountSecondMonthlyPriceValue +
                ", nonDiscountSecondValue=" + nonDiscountSecondMonthlyValue +
                ", nonDiscountSecondUnit=" + nonDiscountSecondMonthlyUnit +
                ", nonDiscountSecondUnitPeriod=" + nonDiscountSecondMonthlyUnitPeriod +
                ", badges=" + badges +
                ", tariffSkippingQuota=" + tariffSkippingQuota +
                '}';
    }

    /**
     * Mutable builder holding a parallel set of public fields; setters store values, return this
     * for chaining and let the last call win, and build() copies everything onto a new entity.
     */
    public static final class Builder {
        /**
         * These two exist only on the Builder side here and are written by build() into the fields
         * inherited from BaseDbEntity; both default to 0 when never set.
         */
        public long cachedAt;
        public long maxAge;
        public String skippingQuotaDescription;
        public String costOld;
        public String skippingDescription;
        public String costUnitPeriod;
        public String chargeDate;
        public String costValueUnitPeriod;
        public String valueUnit;
        public String monthlyPriceValue;
        public String monthlyPricePeriod;
        public String totalMonthlyDuration;
        public String secondMonthlyPrice;
        public String secondMonthlyPriceValue;
        public String secondMonthlyValue;
        public String secondMonthlyUnit;
        public String secondMonthlyUnitPeriod;
        public String nonDiscountValue;
        public String nonDiscountUnit;
        public String nonDiscountUnitPeriod;
        public String nonDiscountSecondMonthlyPrice;
        public String nonDiscountSecondMonthlyPriceValue;
        public String nonDiscountSecondMonthlyValue;
        public String nonDiscountSecondMonthlyUnit;
        public String nonDiscountSecondMonthlyUnitPeriod;
        public TariffRatePlanNextChargePersistenceEntity nextCharge;
        public String totalMonthlyPrice;
        public String totalMonthlyValue;
        public String totalMonthlyUnit;
        public String totalMonthlyUnitPeriod;
        public String discount;
        public String nonDiscountPrice;
        public String nonDiscountPriceValue;
        /**
         * The Builder's lists start empty and non-null, and build() hands these very list objects
         * to the entity, so building twice from one Builder gives two entities that share the same
         * lists.
         */
        public List<TariffSkippingQuotaPersistenceEntity> tariffSkippingQuota = new ArrayList<>();
        public List<TariffRatePlanComponentPricePersistenceEntity> componentPrices = new ArrayList<>();
        public List<TariffRatePlanConfigurableOptionsPersistenceEntity> configurableOptions = new ArrayList<>();
        public List<TariffRatePlanBadgePersistenceEntity> badges = new ArrayList<>();

        /**
         * Defaults to false, which build() copies as is when isAbonement(...) is never called.
         */
        public boolean isAbonement;

        /**
         * Private, so instances come only from aTariffRatePlanPersistenceEntity().
         */
        private Builder() {
        }

        /**
         * Stores the given list by reference with no copy and no null check; passing null leads to
         * a NullPointerException later in the entity's getBadges.
         */
        public Builder badges(List<TariffRatePlanBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        /**
         * Static entry point that returns a fresh Builder with all defaults.
         */
        public static Builder aTariffRatePlanPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies every Builder field onto a new entity and returns it; tariffId and
         * tariffConfigCombinationId have no Builder counterpart and stay null on the result.
         */
        public TariffRatePlanPersistenceEntity build() {
            // The entity is created with the implicit constructor, so its own initial empty lists
            // are replaced by the Builder's lists in the assignments below.
            final TariffRatePlanPersistenceEntity iTariffRatePlanPersistenceEntity = new TariffRatePlanPersistenceEntity();
            // cachedAt and maxAge are not declared in this file; they are the inherited
            // BaseDbEntity fields.
            iTariffRatePlanPersistenceEntity.cachedAt = cachedAt;
            iTariffRatePlanPersistenceEntity.maxAge = maxAge;
            iTariffRatePlanPersistenceEntity.costValueUnitPeriod = costValueUnitPeriod;
            iTariffRatePlanPersistenceEntity.skippingQuotaDescription = skippingQuotaDescription;
            iTariffRatePlanPersistenceEntity.discount = discount;
            // Assigned by reference, as are the other three lists, so later changes to the
            // Builder's list object also show up in the built entity.
            iTariffRatePlanPersistenceEntity.tariffSkippingQuota = tariffSkippingQuota;
            iTariffRatePlanPersistenceEntity.costOld = costOld;
            iTariffRatePlanPersistenceEntity.isAbonement = isAbonement;
            iTariffRatePlanPersistenceEntity.skippingDescription = skippingDescription;
            iTariffRatePlanPersistenceEntity.costUnitPeriod = costUnitPeriod;
            iTariffRatePlanPersistenceEntity.chargeDate = chargeDate;
            iTariffRatePlanPersistenceEntity.valueUnit = valueUnit;
            iTariffRatePlanPersistenceEntity.componentPrices = componentPrices;
            iTariffRatePlanPersistenceEntity.configurableOptions = configurableOptions;
            iTariffRatePlanPersistenceEntity.totalMonthlyPrice = totalMonthlyPrice;
            iTariffRatePlanPersistenceEntity.monthlyPriceValue = monthlyPriceValue;
            iTariffRatePlanPersistenceEntity.monthlyPricePeriod = monthlyPricePeriod;
            iTariffRatePlanPersistenceEntity.totalMonthlyValue = totalMonthlyValue;
            iTariffRatePlanPersistenceEntity.totalMonthlyUnit = totalMonthlyUnit;
            iTariffRatePlanPersistenceEntity.totalMonthlyUnitPeriod = totalMonthlyUnitPeriod;
            iTariffRatePlanPersistenceEntity.totalMonthlyDuration = totalMonthlyDuration;
            iTariffRatePlanPersistenceEntity.secondMonthlyPrice = secondMonthlyPrice;
            iTariffRatePlanPersistenceEntity.secondMonthlyPriceValue = secondMonthlyPriceValue;
            iTariffRatePlanPersistenceEntity.secondMonthlyValue = secondMonthlyValue;
            iTariffRatePlanPersistenceEntity.secondMonthlyUnit = secondMonthlyUnit;
            iTariffRatePlanPersistenceEntity.secondMonthlyUnitPeriod = secondMonthlyUnitPeriod;
            iTariffRatePlanPersistenceEntity.nonDiscountPrice = nonDiscountPrice;
            iTariffRatePlanPersistenceEntity.nonDiscountPriceValue = nonDiscountPriceValue;
            iTariffRatePlanPersistenceEntity.nonDiscountValue = nonDiscountValue;
            iTariffRatePlanPersistenceEntity.nonDiscountUnit = nonDiscountUnit;
            iTariffRatePlanPersistenceEntity.nonDiscountUnitPeriod = nonDiscountUnitPeriod;
            iTariffRatePlanPersistenceEntity.nonDiscountSecondMonthlyPrice = nonDiscountSecondMonthlyPrice;
            iTariffRatePlanPersistenceEntity.nonDiscountSecondMonthlyPriceValue = nonDiscountSecondMonthlyPriceValue;
            iTariffRatePlanPersistenceEntity.nonDiscountSecondMonthlyValue = nonDiscountSecondMonthlyValue;
            iTariffRatePlanPersistenceEntity.nonDiscountSecondMonthlyUnit = nonDiscountSecondMonthlyUnit;
            iTariffRatePlanPersistenceEntity.nonDiscountSecondMonthlyUnitPeriod = nonDiscountSecondMonthlyUnitPeriod;
            iTariffRatePlanPersistenceEntity.badges = badges;
            // The same next-charge object is shared by the Builder and every entity it builds.
            iTariffRatePlanPersistenceEntity.nextCharge = nextCharge;
            return iTariffRatePlanPersistenceEntity;
        }

        /**
         * Sets the value later written to the inherited cachedAt field; the Builder does no range
         * check, so any long, including 0 or a negative value, is passed through.
         */
        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Stores the raw string as given; no date format is checked here or in build().
         */
        public Builder chargeDate(String chargeDate) {
            this.chargeDate = chargeDate;
            return this;
        }

        /**
         * Stores the list by reference; the entity returned by build() holds this exact list
         * object.
         */
        public Builder componentPrices(List<TariffRatePlanComponentPricePersistenceEntity> componentPrices) {
            this.componentPrices = componentPrices;
            return this;
        }

        /**
         * Stores the list by reference, with the same sharing as componentPrices.
         */
        public Builder configurableOptions(List<TariffRatePlanConfigurableOptionsPersistenceEntity> configurableOptions) {
            this.configurableOptions = configurableOptions;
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
         * Sets the primitive flag copied into the entity's isAbonement field.
         */
        public Builder isAbonement(boolean isAbonement) {
            this.isAbonement = isAbonement;
            return this;
        }

        /**
         * Sets the value later written to the inherited maxAge field, passed through without
         * checks.
         */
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

        /**
         * Stores the reference as given; null is accepted and leaves the built entity without a
         * next charge.
         */
        public Builder nextCharge(TariffRatePlanNextChargePersistenceEntity nextCharge) {
            this.nextCharge = nextCharge;
            return this;
        }

        public Builder nonDiscountPrice(String nonDiscountPrice) {
            this.nonDiscountPrice = nonDiscountPrice;
            return this;
        }

        public Builder nonDiscountPriceValue(String nonDiscountPriceValue) {
            this.nonDiscountPriceValue = nonDiscountPriceValue;
            return this;
        }

        /**
         * The parameter name drops "Monthly", so the field can be assigned without this.; the same
         * pattern holds for the four setters that follow.
         */
        public Builder nonDiscountSecondMonthlyPrice(final String nonDiscountSecondPrice) {
            nonDiscountSecondMonthlyPrice = nonDiscountSecondPrice;
            return this;
        }

        public Builder nonDiscountSecondMonthlyPriceValue(final String nonDiscountSecondPriceValue) {
            nonDiscountSecondMonthlyPriceValue = nonDiscountSecondPriceValue;
            return this;
        }

        public Builder nonDiscountSecondMonthlyUnit(final String nonDiscountSecondUnit) {
            nonDiscountSecondMonthlyUnit = nonDiscountSecondUnit;
            return this;
        }

        public Builder nonDiscountSecondMonthlyUnitPeriod(final String nonDiscountSecondUnitPeriod) {
            nonDiscountSecondMonthlyUnitPeriod = nonDiscountSecondUnitPeriod;
            return this;
        }

        public Builder nonDiscountSecondMonthlyValue(final String nonDiscountSecondValue) {
            nonDiscountSecondMonthlyValue = nonDiscountSecondValue;
            return this;
        }

        public Builder nonDiscountUnit(String nonDiscountUnit) {
            this.nonDiscountUnit = nonDiscountUnit;
            return this;
        }

        public Builder nonDiscountUnitPeriod(String nonDiscountUnitPeriod) {
            this.nonDiscountUnitPeriod = nonDiscountUnitPeriod;
            return this;
        }

        public Builder nonDiscountValue(String nonDiscountValue) {
            this.nonDiscountValue = nonDiscountValue;
            return this;
        }

        public Builder secondMonthlyPrice(String secondMonthlyPrice) {
            this.secondMonthlyPrice = secondMonthlyPrice;
            return this;
        }

        public Builder secondMonthlyPriceValue(String secondMonthlyPriceValue) {
            this.secondMonthlyPriceValue = secondMonthlyPriceValue;
            return this;
        }

        public Builder secondMonthlyUnit(String secondMonthlyUnit) {
            this.secondMonthlyUnit = secondMonthlyUnit;
            return this;
        }

        public Builder secondMonthlyUnitPeriod(String secondMonthlyUnitPeriod) {
            this.secondMonthlyUnitPeriod = secondMonthlyUnitPeriod;
            return this;
        }

        public Builder secondMonthlyValue(String secondMonthlyValue) {
            this.secondMonthlyValue = secondMonthlyValue;
            return this;
        }

        public Builder skippingDescription(String skippingDescription) {
            this.skippingDescription = skippingDescription;
            return this;
        }

        public Builder skippingQuotaDescription(String skippingQuotaDescription) {
            this.skippingQuotaDescription = skippingQuotaDescription;
            return this;
        }

        /**
         * Stores the list by reference; build() passes it to the entity, where equals compares it
         * through UtilCollections.equal.
         */
        public Builder tariffSkippingQuota(List<TariffSkippingQuotaPersistenceEntity> tariffSkippingQuota) {
            this.tariffSkippingQuota = tariffSkippingQuota;
            return this;
        }

        /**
         * Stores the raw duration string with no parsing, like the other String setters.
         */
        public Builder totalMonthlyDuration(String totalMonthlyDuration) {
            this.totalMonthlyDuration = totalMonthlyDuration;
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
