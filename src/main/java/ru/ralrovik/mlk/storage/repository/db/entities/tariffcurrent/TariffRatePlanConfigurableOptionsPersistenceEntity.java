/*
 * Describes one configurable option of a tariff rate plan: string fields for the option id, name,
 * footnote, extra properties and status, plus a nested price entity and an additional-measure
 * entity. The option is linked to its plan by tariffRatePlanId. The getters return the nested
 * objects through their interfaces, while the fields hold the concrete classes the Builder
 * accepts. equals and hashCode recurse into the nested price and measure, so an option's equality
 * depends on their values, including the price's parentId. The Builder has no method for
 * tariffRatePlanId, leaving it 0 on a built entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffRatePlanConfigurableOptionsPersistenceEntity extends BaseDbEntity implements ITariffPersistenceRatePlanConfigurableOptions {

    //Ссылки на поля
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    //Поля
    public long tariffRatePlanId;

    public String optionId;
    public String name;
    public String footnote;
    public String addProperties;
    public String status;
    /**
     * Held as the concrete class, so equals, hashCode and toString below delegate to
     * TariffPricePersistenceEntity's own implementations.
     */
    public TariffPricePersistenceEntity price;
    public TariffAdditionalMeasurePersistenceEntity additionalMeasure;

    //Аксессоры
    public String getOptionId() {
        return optionId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the very instance stored in the field, not a copy, typed down to the interface.
     */
    public ITariffPricePersistenceEntity getPrice() {
        return price;
    }

    public ITariffAdditionalMeasurePersistenceEntity getAdditionalMeasure() {
        return additionalMeasure;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getAddProperties() {
        return addProperties;
    }

    public String getStatus() {
        return status;
    }

    //Служебные методы
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class match means subclass instances never compare equal to this class.
        if (o == null || getClass() != o.getClass()) return false;

        TariffRatePlanConfigurableOptionsPersistenceEntity that = (TariffRatePlanConfigurableOptionsPersistenceEntity) o;

        if (tariffRatePlanId != that.tariffRatePlanId) return false;
        if (optionId != null ? !optionId.equals(that.optionId) : that.optionId != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (footnote != null ? !footnote.equals(that.footnote) : that.footnote != null)
            return false;
        if (addProperties != null ? !addProperties.equals(that.addProperties) : that.addProperties != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        // The nested price is compared with its own equals, which checks parentId, unit, unit
        // period, value and original value. A null price matches only another null, and
        // additionalMeasure below follows the same null rule.
        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        return additionalMeasure != null ? additionalMeasure.equals(that.additionalMeasure) : that.additionalMeasure == null;
    }

    @Override
    public int hashCode() {
        // Folds the long key as in TariffPricePersistenceEntity; e.g. tariffRatePlanId
        // 0x1_0000_0002 folds to 3, because the low half 2 is XOR-ed with the high half 1.
        int result = (int) (tariffRatePlanId ^ (tariffRatePlanId >>> 32));
        result = 31 * result + (optionId != null ? optionId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (footnote != null ? footnote.hashCode() : 0);
        result = 31 * result + (addProperties != null ? addProperties.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        // The nested hash codes feed into this one. Changing a field on the price object after
        // this entity has entered a hash-based collection changes this entity's hash as well.
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (additionalMeasure != null ? additionalMeasure.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TariffRatePlanConfigurableOptionsPersistenceEntity{" +
                "tariffRatePlanId=" + tariffRatePlanId +
                ", optionId='" + optionId + '\'' +
                ", name='" + name + '\'' +
                ", footnote='" + footnote + '\'' +
                ", addProperties='" + addProperties + '\'' +
                ", status='" + status + '\'' +
                ", price=" + price +
                ", additionalMeasure=" + additionalMeasure +
                '}';
    }

    /**
     * The private constructor makes the static factory the only way to get a Builder; each setter
     * overwrites and the last call wins.
     */
    public final static class Builder {
        private String optionId;
        private String name;
        private String footnote;
        private String addProperties;
        private String status;
        private TariffPricePersistenceEntity price;
        private TariffAdditionalMeasurePersistenceEntity additionalMeasure;

        private Builder() {
        }

        public static Builder aTariffRatePlanConfigurableOptionsPersistenceEntity() {
            return new Builder();
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder addProperties(String addProperties) {
            this.addProperties = addProperties;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder price(TariffPricePersistenceEntity price) {
            this.price = price;
            return this;
        }

        public Builder additionalMeasure(TariffAdditionalMeasurePersistenceEntity additionalMeasure) {
            this.additionalMeasure = additionalMeasure;
            return this;
        }

        /**
         * The assignment order has no effect, since each builder field maps to exactly one entity
         * field. The nested price and measure are passed by reference, not copied.
         */
        public TariffRatePlanConfigurableOptionsPersistenceEntity build() {
            TariffRatePlanConfigurableOptionsPersistenceEntity tariffRatePlanConfigurableOptionsPersistenceEntity = new TariffRatePlanConfigurableOptionsPersistenceEntity();
            tariffRatePlanConfigurableOptionsPersistenceEntity.additionalMeasure = additionalMeasure;
            tariffRatePlanConfigurableOptionsPersistenceEntity.name = name;
            tariffRatePlanConfigurableOptionsPersistenceEntity.status = status;
            tariffRatePlanConfigurableOptionsPersistenceEntity.footnote = footnote;
            tariffRatePlanConfigurableOptionsPersistenceEntity.addProperties = addProperties;
            tariffRatePlanConfigurableOptionsPersistenceEntity.optionId = optionId;
            tariffRatePlanConfigurableOptionsPersistenceEntity.price = price;
            return tariffRatePlanConfigurableOptionsPersistenceEntity;
        }
    }
}
