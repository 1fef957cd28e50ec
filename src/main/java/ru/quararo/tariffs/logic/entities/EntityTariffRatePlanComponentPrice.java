/*
 * Describes one component of a rate plan's price: title, price text, a discount flag, a list of
 * badges and a single badge value. The nested Builder gathers these, collecting badges one at a
 * time, and build passes them through the public setters into a new object. The has* methods let
 * callers skip empty parts: string and list checks go through the Entity helpers, and badgeValue
 * is tested for null.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityTariffRatePlanComponentPrice implements Entity {

    private String title;
    private String price;

    /**
     * Primitive, so it reads false unless set; its getter is named withDiscount rather than
     * isWithDiscount.
     */
    private boolean withDiscount;
    private List<EntityTariffBadgeImpl> badges;
    private EntityString badgeValue;

    public EntityString getBadgeValue() {
        return badgeValue;
    }

    public void setBadgeValue(EntityString badgeValue) {
        this.badgeValue = badgeValue;
    }

    public List<EntityTariffBadgeImpl> getBadges() {
        return badges;
    }

    public void setBadges(List<EntityTariffBadgeImpl> badges) {
        this.badges = badges;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean withDiscount() {
        return withDiscount;
    }

    public void setWithDiscount(boolean withDiscount) {
        this.withDiscount = withDiscount;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasBadgeValue() {
        return badgeValue != null;
    }

    /**
     * An instance made with new rather than the builder keeps badges null, whereas the builder
     * always supplies a list, possibly empty.
     */
    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public final static class Builder {
        private String title;
        private String price;
        private boolean withDiscount;
        private List<EntityTariffBadgeImpl> badges;
        private EntityString badgeValue;

        /**
         * Starting with an empty list lets badge append without a null check.
         */
        public Builder() {
            badges = new ArrayList<>();
        }

        public Builder badge(EntityTariffBadgeImpl badge) {
            badges.add(badge);
            return this;
        }

        public Builder badgeValue(EntityString value) {
            this.badgeValue = value;
            return this;
        }

        /**
         * The built object receives the builder's own badge list, not a copy, so badges added
         * later through this builder also appear in objects already built from it.
         */
        public EntityTariffRatePlanComponentPrice build() {
            EntityTariffRatePlanComponentPrice entityRatePlanComponentPrice = new EntityTariffRatePlanComponentPrice();
            entityRatePlanComponentPrice.setTitle(title);
            entityRatePlanComponentPrice.setPrice(price);
            entityRatePlanComponentPrice.setWithDiscount(withDiscount);
            entityRatePlanComponentPrice.setBadgeValue(badgeValue);
            entityRatePlanComponentPrice.setBadges(badges);
            return entityRatePlanComponentPrice;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder withDiscount(boolean withDiscount) {
            this.withDiscount = withDiscount;
            return this;
        }
    }

}
