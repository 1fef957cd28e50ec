/*
 * Holds one price entry of a rate plan component as plain strings plus a list of badges, and
 * exposes them through the ITariffPersistenceRatePlanComponentPrice getters. A nested Builder
 * collects the six strings and the badges through chained calls, and build() copies them into a
 * new entity. The Builder has no setter for tariffRatePlanId, so it stays 0 until code assigns the
 * public field. equals and hashCode both cover the plan id, every string and the badge list.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffRatePlanComponentPricePersistenceEntity extends BaseDbEntity implements ITariffPersistenceRatePlanComponentPrice {
    /**
     * Snake-case form of the tariffRatePlanId field name; nothing in this class reads it.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    /**
     * Builder.build() never sets this, so a built entity carries 0 here until the public field is
     * assigned directly.
     */
    public long tariffRatePlanId;
    public String type;
    public String title;
    public String price;
    public String nonDiscountPrice;
    public String discountPercent;
    public String dateAbonement;
    /**
     * Starts as an empty list, so a fresh entity returns an empty list from getBadges() instead of
     * failing when the copy constructor is given null.
     */
    public List<TariffBadgePersistenceEntity> badges = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and lets subclass instances compare equal if their fields match.
        if (!(o instanceof TariffRatePlanComponentPricePersistenceEntity)) return false;
        TariffRatePlanComponentPricePersistenceEntity that = (TariffRatePlanComponentPricePersistenceEntity) o;
        // Strings are compared null-safely, so two null prices count as equal; badges are compared
        // through UtilCollections.equal.
        return tariffRatePlanId == that.tariffRatePlanId &&
                Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(price, that.price) &&
                Objects.equals(nonDiscountPrice, that.nonDiscountPrice) &&
                Objects.equals(discountPercent, that.discountPercent) &&
                Objects.equals(dateAbonement, that.dateAbonement) &&
                UtilCollections.equal(badges, that.badges);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares. The badge list contributes its List
        // hashCode, which depends on its elements and their order.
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

    @Override
    public List<ITariffBadgePersistenceEntity> getBadges() {
        // The copy keeps callers from changing the entity's list through the returned value. It
        // also lets a list of concrete badges be returned under the interface element type, which
        // a plain cast of the field would not allow.
        return new ArrayList<>(badges);
    }

    @Override
    public String getDateAbonement() {
        return dateAbonement;
    }

    @Override
    public String getDiscountPercent() {
        return discountPercent;
    }

    @Override
    public String getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return type;
    }

    public static final class Builder {
        public String type;
        public String title;
        public String price;
        public String nonDiscountPrice;
        public String discountPercent;
        public String dateAbonement;
        /**
         * Named in the singular, unlike the entity's badges field; badge(...) appends to it, so
         * repeated calls accumulate in call order.
         */
        public List<TariffBadgePersistenceEntity> badge = new ArrayList<>();

        private Builder() {
        }

        public static Builder aTariffRatePlanComponentPricePersistenceEntity() {
            return new Builder();
        }

        /**
         * Appends rather than replaces. ArrayList accepts null, so a null badge is stored as an
         * element.
         */
        public Builder badge(TariffBadgePersistenceEntity badge) {
            this.badge.add(badge);
            return this;
        }

        /**
         * Each call creates a new entity, so one builder can produce several independent
         * instances.
         */
        public TariffRatePlanComponentPricePersistenceEntity build() {
            TariffRatePlanComponentPricePersistenceEntity tariffRatePlanComponentPricePersistenceEntity = new TariffRatePlanComponentPricePersistenceEntity();
            tariffRatePlanComponentPricePersistenceEntity.type = this.type;
            tariffRatePlanComponentPricePersistenceEntity.title = this.title;
            tariffRatePlanComponentPricePersistenceEntity.price = this.price;
            tariffRatePlanComponentPricePersistenceEntity.nonDiscountPrice = this.nonDiscountPrice;
            tariffRatePlanComponentPricePersistenceEntity.discountPercent = this.discountPercent;
            tariffRatePlanComponentPricePersistenceEntity.dateAbonement = this.dateAbonement;
            // The builder's list is copied, so badges added through this builder after build()
            // do not show up in the built entity.
            tariffRatePlanComponentPricePersistenceEntity.badges = new ArrayList<>(this.badge);
            return tariffRatePlanComponentPricePersistenceEntity;
        }

        public Builder dateAbonement(String dateAbonement) {
            this.dateAbonement = dateAbonement;
            return this;
        }

        public Builder discountPercent(String discountPercent) {
            this.discountPercent = discountPercent;
            return this;
        }

        public Builder nonDiscountPrice(String nonDiscountPrice) {
            this.nonDiscountPrice = nonDiscountPrice;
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

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
