/*
 * Stores one priced component of a tariff rate plan: type, title, current and non-discount price,
 * discount percent and a date string, plus a list of badge entities. It is keyed to its plan by
 * tariffRatePlanId. The nested Builder accumulates the scalar values and adds badges one at a
 * time, then build() copies them into a new entity. The Builder has no method for
 * tariffRatePlanId, so that field stays 0 until assigned directly. getBadges hands out a copy
 * typed to the badge interface, and equals and hashCode include every field, badges among them.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffRatePlanComponentPricePersistenceEntity extends BaseDbEntity implements ITariffPersistenceRatePlanComponentPrice {

    /**
     * Column name for the owning plan's key, matching the tariffRatePlanId field.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    public long tariffRatePlanId;
    public String type;
    public String title;
    public String price;
    public String nonDiscountPrice;
    public String discountPercent;
    public String dateAbonement;

    /**
     * Starts as an empty list, so a freshly constructed entity has no null badges; build()
     * replaces it with a copy of the builder's list.
     */
    public List<TariffBadgePersistenceEntity> badges = new ArrayList<>();

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getDateAbonement() {
        return dateAbonement;
    }

    public List<ITariffBadgePersistenceEntity> getBadges() {
        // The ArrayList copy constructor accepts a collection of any subtype, which lets the list
        // of concrete badges come back as a list of the interface. Adding to or removing from the
        // returned list leaves this entity's list unchanged, though the badge objects themselves
        // are shared.
        return new ArrayList<>(badges);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        // instanceof, unlike the getClass() check in TariffPricePersistenceEntity, lets a subclass
        // instance compare equal to this type when the fields match.
        if (!(object instanceof TariffRatePlanComponentPricePersistenceEntity)) return false;

        TariffRatePlanComponentPricePersistenceEntity persistenceEntity = (TariffRatePlanComponentPricePersistenceEntity) object;

        // Scalar fields use null-safe Objects.equals, while the badge lists are compared through
        // UtilCollections.equal.
        return tariffRatePlanId == persistenceEntity.tariffRatePlanId
                && Objects.equals(type, persistenceEntity.type)
                && Objects.equals(title, persistenceEntity.title)
                && Objects.equals(price, persistenceEntity.price)
                && Objects.equals(nonDiscountPrice, persistenceEntity.nonDiscountPrice)
                && Objects.equals(discountPercent, persistenceEntity.discountPercent)
                && Objects.equals(dateAbonement, persistenceEntity.dateAbonement)
                && UtilCollections.equal(badges, persistenceEntity.badges);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long and hashes the badges list through List.hashCode, which
        // depends on element order.
        return Objects.hash(tariffRatePlanId, type, title, price, nonDiscountPrice, discountPercent, dateAbonement, badges);
    }

    @Override
    public String toString() {
        return "TariffRatePlanComponentPricePersistenceEntity{" +
                "tariffRatePlanId=" + tariffRatePlanId +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", nonDiscountPrice='" + nonDiscountPrice + '\'' +
                ", discountPercent='" + discountPercent + '\'' +
                ", dateAbonement='" + dateAbonement + '\'' +
                ", badges=" + badges +
                '}';
    }

    /**
     * These fields are public, so callers can also set them directly. badge is the only field that
     * accumulates instead of being overwritten.
     */
    public static final class Builder {
        public String type;
        public String title;
        public String price;
        public String nonDiscountPrice;
        public String discountPercent;
        public String dateAbonement;
        public List<TariffBadgePersistenceEntity> badge = new ArrayList<>();

        private Builder() {
        }

        public static Builder aTariffRatePlanComponentPricePersistenceEntity() {
            return new Builder();
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        public Builder nonDiscountPrice(String nonDiscountPrice) {
            this.nonDiscountPrice = nonDiscountPrice;
            return this;
        }

        public Builder discountPercent(String discountPercent) {
            this.discountPercent = discountPercent;
            return this;
        }

        public Builder dateAbonement(String dateAbonement) {
            this.dateAbonement = dateAbonement;
            return this;
        }

        /**
         * Appends instead of replacing: calling badge(a) then badge(b) gives a two-element list in
         * that order, and duplicates or a null are kept as given.
         */
        public Builder badge(TariffBadgePersistenceEntity badge) {
            this.badge.add(badge);
            return this;
        }

        public TariffRatePlanComponentPricePersistenceEntity build() {
            TariffRatePlanComponentPricePersistenceEntity tariffRatePlanComponentPricePersistenceEntity = new TariffRatePlanComponentPricePersistenceEntity();
            tariffRatePlanComponentPricePersistenceEntity.type = type;
            tariffRatePlanComponentPricePersistenceEntity.title = title;
            tariffRatePlanComponentPricePersistenceEntity.price = price;
            tariffRatePlanComponentPricePersistenceEntity.nonDiscountPrice = nonDiscountPrice;
            tariffRatePlanComponentPricePersistenceEntity.discountPercent = discountPercent;
            tariffRatePlanComponentPricePersistenceEntity.dateAbonement = dateAbonement;
            // The builder's list is copied, so badges added to this builder after build() do not
            // appear in the built entity.
            tariffRatePlanComponentPricePersistenceEntity.badges = new ArrayList<>(badge);
            return tariffRatePlanComponentPricePersistenceEntity;
        }
    }
}
