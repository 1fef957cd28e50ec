/*
 * Holds a banner's content fields: a name, a widget name, a title, a background value and a price
 * block. Like the other banner entities it has no setters and is filled only by the nested
 * Builder, whose static factory is named anEntityTariffBannerContent. EntityBanner holds one
 * through its content field.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import ru.quararo.components.logic.entities.Entity;

public class EntityBannerContent implements Entity {

    private String name;
    private String widgetName;
    /**
     * Primitive int without a has-check, so a content built without background reads as 0.
     */
    private int background;
    private String title;
    private EntityBannerComponentPrice componentPrice;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getWidgetName() {
        return widgetName;
    }

    public boolean hasWidgetName() {
        return hasStringValue(widgetName);
    }

    public int getBackground() {
        return background;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public EntityBannerComponentPrice getComponentPrice() {
        return componentPrice;
    }

    public boolean hasComponentPrice() {
        // Reference test only, so the price object itself may carry no values.
        return componentPrice != null;
    }

    public final static class Builder {
        private String name;
        private String widgetName;
        private int background;
        private String title;
        private EntityBannerComponentPrice componentPrice;

        private Builder() {
        }

        public static Builder anEntityTariffBannerContent() {
            return new Builder();
        }

        public Builder widgetName(String widgetName) {
            this.widgetName = widgetName;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder background(int background) {
            this.background = background;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder componentPrice(EntityBannerComponentPrice componentPrice) {
            this.componentPrice = componentPrice;
            return this;
        }

        /**
         * Creates a new instance per call and copies the price block by reference, so contents
         * built from one builder share the same EntityBannerComponentPrice.
         */
        public EntityBannerContent build() {
            EntityBannerContent entityBannerContent = new EntityBannerContent();
            entityBannerContent.background = this.background;
            entityBannerContent.componentPrice = this.componentPrice;
            entityBannerContent.title = this.title;
            entityBannerContent.name = this.name;
            entityBannerContent.widgetName = this.widgetName;
            return entityBannerContent;
        }
    }
}
