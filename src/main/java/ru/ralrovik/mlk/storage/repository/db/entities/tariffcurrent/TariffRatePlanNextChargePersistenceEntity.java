/*
 * Holds the next-charge summary of a tariff rate plan: title, caption, charge date and price, all
 * kept as strings and linked to the plan through tariffRatePlanId. The Builder sets only the four
 * strings, so tariffRatePlanId stays 0 on a built entity until assigned directly. equals, hashCode
 * and toString all work from the four strings alone.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffRatePlanNextChargePersistenceEntity extends BaseDbEntity implements ITariffRatePlanNextChargePersistenceEntity {

    /**
     * Column name for the owning plan's key, matching the tariffRatePlanId field.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    public long tariffRatePlanId;
    public String title;
    public String caption;
    public String chargeDate;
    public String price;

    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        // instanceof lets a subclass instance compare equal when the four strings match.
        if (!(object instanceof TariffRatePlanNextChargePersistenceEntity)) return false;

        TariffRatePlanNextChargePersistenceEntity persistenceEntity = (TariffRatePlanNextChargePersistenceEntity) object;

        // tariffRatePlanId takes no part in equality, so charges with the same four strings under
        // plans 1 and 2 compare equal.
        return Objects.equals(title, persistenceEntity.title)
                && Objects.equals(caption, persistenceEntity.caption)
                && Objects.equals(chargeDate, persistenceEntity.chargeDate)
                && Objects.equals(price, persistenceEntity.price);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal charges always share a hash code;
        // any null contributes 0.
        return Objects.hash(title, caption, chargeDate, price);
    }

    @Override
    public String toString() {
        return "TariffRatePlanNextChargePersistenceEntity{" +
                "title='" + title + '\'' +
                ", caption='" + caption + '\'' +
                ", chargeDate='" + chargeDate + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    /**
     * The fields are public and the constructor is private, so instances come only from the static
     * factory; each setter overwrites the previous value.
     */
    public static final class Builder {
        public String title;
        public String caption;
        public String chargeDate;
        public String price;

        private Builder() {
        }

        public static Builder aTariffRatePlanNextChargePersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder chargeDate(String chargeDate) {
            this.chargeDate = chargeDate;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        /**
         * Every call returns a new entity with the strings set so far; unset ones stay null.
         */
        public TariffRatePlanNextChargePersistenceEntity build() {
            TariffRatePlanNextChargePersistenceEntity tariffRatePlanNextChargePersistenceEntity = new TariffRatePlanNextChargePersistenceEntity();
            tariffRatePlanNextChargePersistenceEntity.title = title;
            tariffRatePlanNextChargePersistenceEntity.caption = caption;
            tariffRatePlanNextChargePersistenceEntity.chargeDate = chargeDate;
            tariffRatePlanNextChargePersistenceEntity.price = price;
            return tariffRatePlanNextChargePersistenceEntity;
        }
    }
}
