/*
 * Holds one widget tariff record as a flat set of public fields, with getters that expose it
 * through IWidgetTariffPersistenceEntity and return the nested rate plan, no-rate-plan charges and
 * config entities under their interface types. An instance is either filled field by field or
 * assembled by the nested Builder, whose build() copies every builder value in one pass, including
 * cachedAt, maxAge and msisdn, which are inherited from BaseDbEntity. Equality and hashing cover
 * msisdn plus every field declared here, so two records that differ only in entityId, cachedAt or
 * maxAge compare equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetTariffPersistenceEntity extends BaseDbEntity implements IWidgetTariffPersistenceEntity {
    public String id;
    public String charge;
    public String name;
    /**
     * Boxed Boolean and Integer fields may be null, and the getters hand that null back unchanged
     * rather than defaulting to false or 0.
     */
    public Boolean isConvergent;
    public String detailVersion;
    public Boolean isBidRequired;
    /**
     * The three nested entities are stored as concrete types but returned by getTariffRatePlan,
     * getNoRatePlanCharges and getConfig as interfaces, so the field names do not match the getter
     * names.
     */
    public WidgetTariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity;
    public WidgetTariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity;
    public WidgetTariffConfigPersistenceEntity tariffConfigPersistenceEntity;
    public Boolean isTariffChangeAvailable;
    public Integer megapowersLimit;
    public String megapowersLimitWarning;

    /**
     * Leaves every declared field null; the Builder starts from this state and then assigns each
     * field directly.
     */
    public WidgetTariffPersistenceEntity() {
    }

    @Override
    public String getCharge() {
        return charge;
    }

    @Override
    public IWidgetTariffConfigPersistenceEntity getConfig() {
        return tariffConfigPersistenceEntity;
    }

    @Override
    public String getDetailVersion() {
        return detailVersion;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Integer getMegapowersLimit() {
        return megapowersLimit;
    }

    @Override
    public String getMegapowersLimitWarning() {
        return megapowersLimitWarning;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public IWidgetTariffNoRatePlanChargesPersistenceEntity getNoRatePlanCharges() {
        return tariffNoRatePlanChargesPersistenceEntity;
    }

    @Override
    public IWidgetTariffRatePlanPersistenceEntity getTariffRatePlan() {
        return tariffRatePlanPersistenceEntity;
    }

    @Override
    public Boolean isBidRequired() {
        return isBidRequired;
    }

    @Override
    public Boolean isConvergent() {
        return isConvergent;
    }

    @Override
    public Boolean isTariffChangeAvailable() {
        return isTariffChangeAvailable;
    }

    @Override
    public String toString() {
        // Prints entityId even though equals and hashCode ignore it, so two equal records can show
        // different strings.
        return "WidgetTariffPersistenceEntity{" +
            "msisdn=" + msisdn +
            ", entityId=" + entityId +
            ", id='" + id + '\'' +
            ", charge='" + charge + '\'' +
            ", name='" + name + '\'' +
            ", isConvergent=" + isConvergent +
            ", detailVersion=" + detailVersion +
            ", isBidRequired=" + isBidRequired +
            ", tariffRatePlanPersistenceEntity=" + tariffRatePlanPersistenceEntity +
            ", tariffNoRatePlanChargesPersistenceEntity=" + tariffNoRatePlanChargesPersistenceEntity +
            ", tariffConfigPersistenceEntity=" + tariffConfigPersistenceEntity +
            ", isTariffChangeAvailable=" + isTariffChangeAvailable +
            ", megapowersLimit=" + megapowersLimit +
            ", megapowersLimitWarning=" + megapowersLimitWarning +
            '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // WidgetTariffPersistenceEntity, in either direction.
        if (o == null || getClass() != o.getClass()) return false;
        WidgetTariffPersistenceEntity that = (WidgetTariffPersistenceEntity) o;
        // Nested entities are compared through their own equals; entityId, cachedAt and maxAge are
        // left out of the comparison.
        return Objects.equals(msisdn, that.msisdn) && Objects.equals(id, that.id) && Objects.equals(charge, that.charge) && Objects.equals(name, that.name) && Objects.equals(isConvergent, that.isConvergent) && Objects.equals(detailVersion, that.detailVersion) && Objects.equals(isBidRequired, that.isBidRequired) && Objects.equals(tariffRatePlanPersistenceEntity, that.tariffRatePlanPersistenceEntity) && Objects.equals(tariffNoRatePlanChargesPersistenceEntity, that.tariffNoRatePlanChargesPersistenceEntity) && Objects.equals(isTariffChangeAvailable, that.isTariffChangeAvailable) && Objects.equals(tariffConfigPersistenceEntity, that.tariffConfigPersistenceEntity) && Objects.equals(megapowersLimit, that.megapowersLimit) && Objects.equals(megapowersLimitWarning, that.megapowersLimitWarning);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so records that are equal always get the same
        // hash code.
        return Objects.hash(msisdn, id, charge, name, isConvergent, detailVersion, isBidRequired, tariffRatePlanPersistenceEntity, tariffNoRatePlanChargesPersistenceEntity, tariffConfigPersistenceEntity, isTariffChangeAvailable, megapowersLimit, megapowersLimitWarning);
    }

    /**
     * Fluent builder whose field names partly differ from the entity's:
     * widgetTariffRatePlanPersistenceEntity and widgetTariffConfigPersistenceEntity end up in
     * tariffRatePlanPersistenceEntity and tariffConfigPersistenceEntity.
     */
    public static final class Builder {
        public String id;
        public String charge;
        public String name;
        public String detailVersion;
        public Boolean isBidRequired;
        public Boolean isConvergent;
        public Boolean isTariffChangeAvailable;
        public WidgetTariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity;
        public WidgetTariffRatePlanPersistenceEntity widgetTariffRatePlanPersistenceEntity;
        public WidgetTariffConfigPersistenceEntity widgetTariffConfigPersistenceEntity;
        /**
         * Primitive longs default to 0, so if cachedAt, maxAge or msisdn is never set, build()
         * writes 0 into the entity.
         */
        public long cachedAt;
        public long maxAge;
        public long msisdn;
        public Integer megapowersLimit;
        public String megapowersLimitWarning;

        private Builder() {
        }

        /**
         * The only way to get a Builder, since the constructor is private.
         */
        public static Builder aWidgetTariffPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, but nested entities are assigned by reference, so two
         * entities built from one builder share the same rate plan, charges and config objects;
         * entityId is not set here.
         */
        public WidgetTariffPersistenceEntity build() {
            WidgetTariffPersistenceEntity widgetTariffPersistenceEntity = new WidgetTariffPersistenceEntity();
            widgetTariffPersistenceEntity.charge = charge;
            widgetTariffPersistenceEntity.isConvergent = isConvergent;
            widgetTariffPersistenceEntity.tariffConfigPersistenceEntity = widgetTariffConfigPersistenceEntity;
            widgetTariffPersistenceEntity.id = id;
            widgetTariffPersistenceEntity.cachedAt = cachedAt;
            widgetTariffPersistenceEntity.msisdn = msisdn;
            widgetTariffPersistenceEntity.isBidRequired = isBidRequired;
            widgetTariffPersistenceEntity.detailVersion = detailVersion;
            widgetTariffPersistenceEntity.name = name;
            widgetTariffPersistenceEntity.tariffRatePlanPersistenceEntity = widgetTariffRatePlanPersistenceEntity;
            widgetTariffPersistenceEntity.isTariffChangeAvailable = isTariffChangeAvailable;
            widgetTariffPersistenceEntity.maxAge = maxAge;
            widgetTariffPersistenceEntity.tariffNoRatePlanChargesPersistenceEntity = tariffNoRatePlanChargesPersistenceEntity;
            widgetTariffPersistenceEntity.megapowersLimit = megapowersLimit;
            widgetTariffPersistenceEntity.megapowersLimitWarning = megapowersLimitWarning;
            return widgetTariffPersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder charge(String charge) {
            this.charge = charge;
            return this;
        }

        public Builder detailVersion(String detailVersion) {
            this.detailVersion = detailVersion;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder isBidRequired(Boolean isBidRequired) {
            this.isBidRequired = isBidRequired;
            return this;
        }

        public Builder isConvergent(Boolean isConvergent) {
            this.isConvergent = isConvergent;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder megapowersLimit(Integer megapowersLimit) {
            this.megapowersLimit = megapowersLimit;
            return this;
        }

        public Builder megapowersLimitWarning(String megapowersLimitWarning) {
            this.megapowersLimitWarning = megapowersLimitWarning;
            return this;
        }

        public Builder msisdn(long msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * The setter name drops the "is" prefix, but it writes the isTariffChangeAvailable field
         * that build() copies.
         */
        public Builder tariffChangeAvailable(Boolean tariffChangeAvailable) {
            isTariffChangeAvailable = tariffChangeAvailable;
            return this;
        }

        /**
         * Stored as widgetTariffConfigPersistenceEntity and moved into
         * tariffConfigPersistenceEntity only when build() runs.
         */
        public Builder tariffConfigPersistenceEntity(WidgetTariffConfigPersistenceEntity widgetTariffConfigPersistenceEntity) {
            this.widgetTariffConfigPersistenceEntity = widgetTariffConfigPersistenceEntity;
            return this;
        }

        public Builder tariffNoRatePlanChargesPersistenceEntity(WidgetTariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity) {
            this.tariffNoRatePlanChargesPersistenceEntity = tariffNoRatePlanChargesPersistenceEntity;
            return this;
        }

        public Builder tariffRatePlanPersistenceEntity(WidgetTariffRatePlanPersistenceEntity widgetTariffRatePlanPersistenceEntity) {
            this.widgetTariffRatePlanPersistenceEntity = widgetTariffRatePlanPersistenceEntity;
            return this;
        }
    }

}
