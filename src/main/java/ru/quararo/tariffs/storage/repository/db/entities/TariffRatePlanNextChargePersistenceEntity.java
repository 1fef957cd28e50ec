/*
 * Holds the next-charge details of a rate plan (title, caption, charge date and price, all as
 * strings) behind the ITariffRatePlanNextChargePersistenceEntity getters, with a nested Builder
 * that sets those four strings. build() leaves the public tariffRatePlanId at 0. Equality, hashing
 * and the printed form are based on the four strings alone.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffRatePlanNextChargePersistenceEntity extends BaseDbEntity implements ITariffRatePlanNextChargePersistenceEntity {
    /**
     * Snake-case form of the tariffRatePlanId field name; nothing in this class reads it.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    /**
     * Not part of equals, hashCode or toString. Two charges with the same four strings but
     * different plan ids therefore compare equal and hash alike.
     */
    public long tariffRatePlanId;
    public String title;
    public String caption;
    public String chargeDate;
    public String price;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and accepts subclass instances.
        if (!(o instanceof TariffRatePlanNextChargePersistenceEntity)) return false;
        TariffRatePlanNextChargePersistenceEntity that = (TariffRatePlanNextChargePersistenceEntity) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(chargeDate, that.chargeDate) &&
                Objects.equals(price, that.price);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four strings that equals compares, so equal objects always get equal
        // hashes.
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

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getChargeDate() {
        return chargeDate;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Builder fields are public, so callers can assign them directly as well as through the
     * chained setters; build() reads whatever is there at that moment.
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

        /**
         * Produces a fresh entity on every call, so later changes to the builder do not affect an
         * entity that was already built.
         */
        public TariffRatePlanNextChargePersistenceEntity build() {
            TariffRatePlanNextChargePersistenceEntity tariffRatePlanNextChargePersistenceEntity = new TariffRatePlanNextChargePersistenceEntity();
            tariffRatePlanNextChargePersistenceEntity.title = this.title;
            tariffRatePlanNextChargePersistenceEntity.caption = this.caption;
            tariffRatePlanNextChargePersistenceEntity.chargeDate = this.chargeDate;
            tariffRatePlanNextChargePersistenceEntity.price = this.price;
            return tariffRatePlanNextChargePersistenceEntity;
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

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
