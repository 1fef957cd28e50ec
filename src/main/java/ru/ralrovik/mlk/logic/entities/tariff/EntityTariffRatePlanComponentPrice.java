/*
 * Describes one priced component of a rate plan: a title, price text, a discount flag, a single
 * badge value and a list of badges. The nested Builder collects these, with badges added one at a
 * time, and build hands all five to the entity through its setters. Presence checks use the
 * inherited helpers for the strings and the badge list, and a null check for the badge value.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityTariffRatePlanComponentPrice implements Entity {

    private String title;
    private String price;
    private EntityString badgeValue;
    private List<EntityTariffBadge> badges;
    private boolean withDiscount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    /**
     * Getter for the discount flag; it is false unless set, since a boolean field starts as false.
     */
    public boolean withDiscount() {
        return withDiscount;
    }

    public void setWithDiscount(boolean withDiscount) {
        this.withDiscount = withDiscount;
    }

    public void setBadgeValue(EntityString badgeValue) {
        this.badgeValue = badgeValue;
    }

    public EntityString getBadgeValue() {
        return badgeValue;
    }

    public boolean hasBadgeValue() {
        return badgeValue != null;
    }

    public List<EntityTariffBadge> getBadges() {
        return badges;
    }

    public void setBadges(List<EntityTariffBadge> badges) {
        this.badges = badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    /**
     * Has a public constructor and no factory method, so callers create it with new.
     */
    public static final class Builder {
        private String title;
        private String price;
        private boolean withDiscount;
        private EntityString badgeValue;
        /**
         * Starts empty, so build never passes null for badges; badge appends, keeping order and
         * duplicates, and it accepts null entries too.
         */
        private List<EntityTariffBadge> badges = new ArrayList<>();

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        public Builder withDiscount(boolean withDiscount) {
            this.withDiscount = withDiscount;
            return this;
        }

        public Builder badgeValue(EntityString badgeValue) {
            this.badgeValue = badgeValue;
            return this;
        }

        public Builder badge(EntityTariffBadge badge) {
            badges.add(badge);
            return this;
        }

        public EntityTariffRatePlanComponentPrice build() {
            EntityTariffRatePlanComponentPrice componentPrice = new EntityTariffRatePlanComponentPrice();
            componentPrice.setTitle(title);
            componentPrice.setPrice(price);
            componentPrice.setWithDiscount(withDiscount);
            componentPrice.setBadgeValue(badgeValue);
            // Passes the builder's own list, so badges added after build, or by a later build,
            // also appear in every entity this builder has already built.
            componentPrice.setBadges(badges);
            return componentPrice;
        }
    }
}
