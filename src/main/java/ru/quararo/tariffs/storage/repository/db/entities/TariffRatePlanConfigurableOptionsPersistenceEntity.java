/*
 * Holds one configurable option of a rate plan: identifying strings, a status, free-form
 * properties, and nested benefit, price and measure entities exposed through interface-typed
 * getters. The nested Builder fills these through chained setters, and build() assigns the nested
 * entities by reference, so the builder and the result share the same objects. equals and hashCode
 * check the same eleven fields in the same order, and a null field matches only null. The Builder
 * has no setter for type or tariffRatePlanId, so a built entity carries null and 0 there until the
 * public fields are assigned.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffRatePlanConfigurableOptionsPersistenceEntity extends BaseDbEntity implements ITariffPersistenceRatePlanConfigurableOptions {
    /**
     * Snake-case form of the tariffRatePlanId field name; nothing in this class reads it.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    public long tariffRatePlanId;
    public String optionId;
    public String type;
    public String link;
    public String name;
    public String footnote;
    public String addProperties;
    public String status;
    /**
     * These three nested entities are held by reference. Equality and hashing delegate to their
     * own equals and hashCode.
     */
    public TariffAdditionalBenefitsPersistenceEntity additionalBenefits;
    public TariffPricePersistenceEntity price;
    public TariffAdditionalMeasurePersistenceEntity additionalMeasure;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses exact class comparison, unlike the instanceof test in the sibling entities, so an
        // instance of a subclass never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        TariffRatePlanConfigurableOptionsPersistenceEntity that = (TariffRatePlanConfigurableOptionsPersistenceEntity) o;

        // Checks the plan id first and then each field in turn, returning false at the first
        // mismatch. The explicit ternaries and Objects.equals are two spellings of the same
        // null-safe test.
        if (tariffRatePlanId != that.tariffRatePlanId) return false;
        if (optionId != null ? !optionId.equals(that.optionId) : that.optionId != null)
            return false;
        if (!Objects.equals(type, that.type)) return false;
        if (!Objects.equals(link, that.link)) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (!Objects.equals(additionalBenefits, that.additionalBenefits))
            return false;
        if (footnote != null ? !footnote.equals(that.footnote) : that.footnote != null)
            return false;
        if (addProperties != null ? !addProperties.equals(that.addProperties) : that.addProperties != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null)
            return false;
        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        return additionalMeasure != null ? additionalMeasure.equals(that.additionalMeasure) : that.additionalMeasure == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high half into its low half. For example,
        // id 4294967296 (1L << 32) becomes 0x100000001 and truncates to 1, the same seed that id 1
        // gives.
        int result = (int) (tariffRatePlanId ^ (tariffRatePlanId >>> 32));
        // Each further field multiplies the running value by 31 and adds its hash, or 0 when null,
        // in the same order equals checks them. Integer overflow simply wraps.
        result = 31 * result + (optionId != null ? optionId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (additionalBenefits != null ? additionalBenefits.hashCode() : 0);
        result = 31 * result + (footnote != null ? footnote.hashCode() : 0);
        result = 31 * result + (addProperties != null ? addProperties.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (additionalMeasure != null ? additionalMeasure.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out type and link, so two entities that differ only in those fields print the
        // same text.
        return "TariffRatePlanConfigurableOptionsPersistenceEntity{" +
                "tariffRatePlanId=" + tariffRatePlanId +
                ", optionId='" + optionId + '\'' +
                ", name='" + name + '\'' +
                ", footnote='" + footnote + '\'' +
                ", addProperties='" + addProperties + '\'' +
                ", status='" + status + '\'' +
                ", additionalBenefits=" + additionalBenefits +
                ", price=" + price +
                ", additionalMeasure=" + additionalMeasure +
                '}';
    }

    @Override
    public String getAddProperties() {
        return addProperties;
    }

    /**
     * Returns the stored nested object itself under its interface type, so changes made through it
     * reach this entity.
     */
    @Override
    public ITariffAdditionalBenefitsPersistenceEntity getAdditionalBenefits() {
        return additionalBenefits;
    }

    @Override
    public ITariffAdditionalMeasurePersistenceEntity getAdditionalMeasure() {
        return additionalMeasure;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOptionId() {
        return optionId;
    }

    @Override
    public ITariffPricePersistenceEntity getPrice() {
        return price;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Fields are private, unlike the public fields of the sibling builders, so values can be
     * supplied only through the setter methods.
     */
    public static final class Builder {
        private String optionId;
        private String name;
        private String footnote;
        private String addProperties;
        private String status;
        private TariffAdditionalBenefitsPersistenceEntity additionalBenefits;
        private TariffPricePersistenceEntity price;
        private TariffAdditionalMeasurePersistenceEntity additionalMeasure;
        private String link;

        private Builder() {
        }

        public static Builder aTariffRatePlanConfigurableOptionsPersistenceEntity() {
            return new Builder();
        }

        public Builder addProperties(String addProperties) {
            this.addProperties = addProperties;
            return this;
        }

        public Builder additionalBenefits(TariffAdditionalBenefitsPersistenceEntity additionalBenefits) {
            this.additionalBenefits = additionalBenefits;
            return this;
        }

        public Builder additionalMeasure(TariffAdditionalMeasurePersistenceEntity additionalMeasure) {
            this.additionalMeasure = additionalMeasure;
            return this;
        }

        /**
         * Copies nine fields by reference. type and tariffRatePlanId are not touched and keep
         * their defaults of null and 0.
         */
        public TariffRatePlanConfigurableOptionsPersistenceEntity build() {
            TariffRatePlanConfigurableOptionsPersistenceEntity tariffRatePlanConfigurableOptionsPersistenceEntity = new TariffRatePlanConfigurableOptionsPersistenceEntity();
            tariffRatePlanConfigurableOptionsPersistenceEntity.additionalMeasure = this.additionalMeasure;
            tariffRatePlanConfigurableOptionsPersistenceEntity.name = this.name;
            tariffRatePlanConfigurableOptionsPersistenceEntity.status = this.status;
            tariffRatePlanConfigurableOptionsPersistenceEntity.footnote = this.footnote;
            tariffRatePlanConfigurableOptionsPersistenceEntity.link = this.link;
            tariffRatePlanConfigurableOptionsPersistenceEntity.addProperties = this.addProperties;
            tariffRatePlanConfigurableOptionsPersistenceEntity.optionId = this.optionId;
            tariffRatePlanConfigurableOptionsPersistenceEntity.price = this.price;
            tariffRatePlanConfigurableOptionsPersistenceEntity.additionalBenefits = this.additionalBenefits;
            return tariffRatePlanConfigurableOptionsPersistenceEntity;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder price(TariffPricePersistenceEntity price) {
            this.price = price;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }
    }
}
