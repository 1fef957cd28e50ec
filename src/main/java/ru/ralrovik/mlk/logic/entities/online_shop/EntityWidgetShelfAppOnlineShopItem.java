/*
 * Describes one product tile of an online shop shelf widget: display name, current and old price,
 * icon, link and a tracker id. Instances are made either empty and then filled by the setters, or
 * in one step through the nested Builder. Builder.build copies each staged field into a fresh
 * object. Callers test a field with the matching has* method, which defers to hasStringValue from
 * Entity, before reading it.
 */
package ru.ralrovik.mlk.logic.entities.online_shop;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfAppOnlineShopItem implements Entity {

    private String name;
    private String price;
    /**
     * The old price is a Spannable rather than a String, so styling such as strike-through spans
     * can travel with the text; the styling is chosen by whoever builds the object.
     */
    private Spannable priceOld;
    private String iconUrl;
    private String url;
    private String trackerId;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public Spannable getPriceOld() {
        return priceOld;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Unlike the other string fields, trackerId has no has* check, so callers must handle a null
     * value themselves.
     */
    public String getTrackerId() {
        return trackerId;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    /**
     * hasStringValue receives a Spannable here, so the overload chosen depends on how Entity
     * declares that helper for character sequences.
     */
    public boolean hasPriceOld() {
        return hasStringValue(priceOld);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceOld(Spannable priceOld) {
        this.priceOld = priceOld;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTrackerId(String tracker) {
        this.trackerId = tracker;
    }

    /**
     * Stages values in its own fields and writes nothing to an entity until build is called; the
     * private constructor forces creation through the static factory below.
     */
    public static final class Builder {

        private String name;
        private String price;
        private Spannable priceOld;
        private String iconUrl;
        private String url;
        private String trackerId;

        private Builder() {
        }

        public static EntityWidgetShelfAppOnlineShopItem.Builder anEntityWidgetShelfAppOnlineShopItem() {
            return new EntityWidgetShelfAppOnlineShopItem.Builder();
        }

        public EntityWidgetShelfAppOnlineShopItem.Builder name(String name) {
            this.name = name;
            return this;
        }

        public EntityWidgetShelfAppOnlineShopItem.Builder price(String price) {
            this.price = price;
            return this;
        }

        public EntityWidgetShelfAppOnlineShopItem.Builder priceOld(Spannable priceOld) {
            this.priceOld = priceOld;
            return this;
        }

        public EntityWidgetShelfAppOnlineShopItem.Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public EntityWidgetShelfAppOnlineShopItem.Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * The parameter is named order but is stored as the tracker id; only the name differs.
         */
        public EntityWidgetShelfAppOnlineShopItem.Builder trackerId(String order) {
            this.trackerId = order;
            return this;
        }

        /**
         * Each call creates a new entity, so one builder can produce several items. A Spannable
         * set once is shared by reference between all of them.
         */
        public EntityWidgetShelfAppOnlineShopItem build() {
            EntityWidgetShelfAppOnlineShopItem ent = new EntityWidgetShelfAppOnlineShopItem();
            ent.name = name;
            ent.iconUrl = iconUrl;
            ent.price = price;
            ent.priceOld = priceOld;
            ent.url = url;
            ent.trackerId = trackerId;
            return ent;
        }
    }
}
