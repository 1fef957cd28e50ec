/*
 * Describes one category tile of an online shop shelf widget: background colour, name, icon and
 * link. Instances come either from the no-argument constructor plus setters or from the nested
 * Builder, whose build copies the staged values into a new object. String fields are checked
 * through hasStringValue from Entity.
 */
package ru.ralrovik.mlk.logic.entities.online_shop;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfAppOnlineShopPartition implements Entity {

    /**
     * A primitive int, so an unset colour reads as 0 and has no has* check; a real colour value of
     * 0 cannot be told apart from "not set".
     */
    private int bgColor;
    private String name;
    private String iconUrl;
    private String url;

    public int getBgColor() {
        return bgColor;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setBgColor(int color) {
        this.bgColor = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Fluent builder; each setter returns the same builder so calls chain, for example
     * factory().name("Books").url(link).build().
     */
    public static final class Builder {

        private int bgColor;
        private String name;
        private String iconUrl;
        private String url;

        private Builder() {
        }

        public static EntityWidgetShelfAppOnlineShopPartition.Builder anEntityWidgetShelfAppOnlineShopPartition() {
            return new EntityWidgetShelfAppOnlineShopPartition.Builder();
        }

        public EntityWidgetShelfAppOnlineShopPartition.Builder bgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public EntityWidgetShelfAppOnlineShopPartition.Builder name(String name) {
            this.name = name;
            return this;
        }

        public EntityWidgetShelfAppOnlineShopPartition.Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public EntityWidgetShelfAppOnlineShopPartition.Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Builds a new partition on every call from whatever the builder holds at that moment;
         * fields never set stay null, or 0 for the colour.
         */
        public EntityWidgetShelfAppOnlineShopPartition build() {
            EntityWidgetShelfAppOnlineShopPartition partition = new EntityWidgetShelfAppOnlineShopPartition();
            partition.bgColor = bgColor;
            partition.iconUrl = iconUrl;
            partition.name = name;
            partition.url = url;
            return partition;
        }
    }
}
