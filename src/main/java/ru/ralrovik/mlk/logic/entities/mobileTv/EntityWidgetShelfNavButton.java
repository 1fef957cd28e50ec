/*
 * Models a navigation button of a shelf widget with a name, a target URL and an icon string.
 * Instances come from Builder.anWidgetShelfNavButton(), whose chained name, url and icon calls
 * stage values that build copies into a new button through the private constructor. Setters allow
 * changes afterwards, and each field has a hasX presence check backed by the inherited
 * hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfNavButton implements Entity {

    private String
            name,
            url,
            icon;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasIcon() {
        return hasStringValue(icon);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private EntityWidgetShelfNavButton() {
    }

    public static class Builder {
        private String
                name,
                url,
                icon;

        private Builder() {}

        public static Builder anWidgetShelfNavButton() {
            return new Builder();
        }

        /**
         * Any field left unset on the builder is copied as null; each call returns a new button
         * from the same staged values.
         */
        public EntityWidgetShelfNavButton build() {
            EntityWidgetShelfNavButton entity = new EntityWidgetShelfNavButton();
            entity.name = name;
            entity.url = url;
            entity.icon = icon;
            return entity;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
