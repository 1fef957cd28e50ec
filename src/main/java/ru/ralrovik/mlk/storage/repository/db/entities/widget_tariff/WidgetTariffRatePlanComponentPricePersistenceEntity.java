/*
 * Stores one priced component of a tariff rate plan: its type, title, price, non-discounted price,
 * discount percent and date string, plus a list of badge entities and a numeric tariffRatePlanId
 * link. Getters expose it through IWidgetTariffPersistenceRatePlanComponentPrice and return the
 * badges as a fresh list typed by the badge interface. The nested Builder collects the string
 * values and appends badges one at a time, then hands them all to a new entity in build().
 * tariffRatePlanId is not among the builder's fields, so it stays 0 unless it is assigned
 * directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class WidgetTariffRatePlanComponentPricePersistenceEntity extends BaseDbEntity implements IWidgetTariffPersistenceRatePlanComponentPrice {

    /**
     * Snake-case counterpart of the tariffRatePlanId field name.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    public String type;
    public String title;
    public String price;
    public String nonDiscountPrice;
    public String discountPercent;
    public String dateAbonement;
    /**
     * Starts as an empty list, so a default-constructed entity returns an empty badge list rather
     * than failing.
     */
    public List<WidgetTariffBadgePersistenceEntity> badges = new ArrayList<>();
    /**
     * Part of equals and hashCode here, so two components with identical content but different
     * parent ids are not equal.
     */
    public long tariffRatePlanId;

    public WidgetTariffRatePlanComponentPricePersistenceEntity() {
    }

    @Override
    public List<IWidgetTariffBadgePersistenceEntity> getBadges() {
        // Copying is what turns the concrete-typed list into a List of the interface type, since
        // generic lists are invariant; callers can modify the copy without touching badges, and a
        // null badges field would make this throw NullPointerException.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance passes this check when compared from this
        // class's side.
        if (!(o instanceof WidgetTariffRatePlanComponentPricePersistenceEntity)) return false;
        WidgetTariffRatePlanComponentPricePersistenceEntity that = (WidgetTariffRatePlanComponentPricePersistenceEntity) o;
        // Compares the badge lists through UtilCollections.equal, not List.equals, while the
        // scalar fields go through Objects.equals.
        return tariffRatePlanId == that.tariffRatePlanId && Objects.equals(type, that.type) && Objects.equals(title, that.title) && Objects.equals(price, that.price) && Objects.equals(nonDiscountPrice, that.nonDiscountPrice) && Objects.equals(discountPercent, that.discountPercent) && Objects.equals(dateAbonement, that.dateAbonement) && UtilCollections.equal(badges, that.badges);
    }

    @Override
    public int hashCode() {
        // Uses the list's own hashCode for badges, which depends on element order.
        return Objects.hash(tariffRatePlanId, type, title, price, nonDiscountPrice, discountPercent, dateAbonement, badges);
    }

    @Override
    public String toString() {
        return "WidgetTariffRatePlanComponentPricePersistenceEntity{" +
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

    public static final class Builder {
        public String type;
        public String title;
        public String price;
        public String nonDiscountPrice;
        public String discountPercent;
        public String dateAbonement;
        /**
         * The list the built entity will receive.
         */
        public List<WidgetTariffBadgePersistenceEntity> badge = new ArrayList<>();

        private Builder() {
        }

        public static Builder aWidgetTariffRatePlanComponentPricePersistenceEntity() {
            return new Builder();
        }

        /**
         * Appends rather than replaces, so calling badge twice yields two badges in call order; a
         * null argument is added as a null element.
         */
        public Builder badge(WidgetTariffBadgePersistenceEntity badge) {
            this.badge.add(badge);
            return this;
        }

        public WidgetTariffRatePlanComponentPricePersistenceEntity build() {
            WidgetTariffRatePlanComponentPricePersistenceEntity widgetTariffRatePlanComponentPricePersistenceEntity = new WidgetTariffRatePlanComponentPricePersistenceEntity();
            widgetTariffRatePlanComponentPricePersistenceEntity.type = type;
            widgetTariffRatePlanComponentPricePersistenceEntity.title = title;
            widgetTariffRatePlanComponentPricePersistenceEntity.price = price;
            widgetTariffRatePlanComponentPricePersistenceEntity.nonDiscountPrice = nonDiscountPrice;
            widgetTariffRatePlanComponentPricePersistenceEntity.discountPercent = discountPercent;
            widgetTariffRatePlanComponentPricePersistenceEntity.dateAbonement = dateAbonement;
            // Gives the entity the builder's own list, not a copy, so badges added through badge()
            // after build() also show up in every entity already built from this builder.
            widgetTariffRatePlanComponentPricePersistenceEntity.badges = badge;
            return widgetTariffRatePlanComponentPricePersistenceEntity;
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
